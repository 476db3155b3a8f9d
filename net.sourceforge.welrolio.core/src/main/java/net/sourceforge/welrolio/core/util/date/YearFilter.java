/*
 * Accepts providers whose date falls in the given year, read in the default calendar and time
 * zone, so the year boundaries follow local midnight.
 */
package net.sourceforge.welrolio.core.util.date;

import java.util.Calendar;

import net.sourceforge.welrolio.core.util.IFilter;

public class YearFilter<T extends IDateProvider> implements IFilter<T>{
	
	private int year;

	public YearFilter(int year) {
		this.year = year;
	}
	
	public boolean evaluate(T dateProvider) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dateProvider.getDate());
		if(calendar.get(Calendar.YEAR) == year) {
			return true;
		}
        return false;
	}

    public int getYear()
    {
        return year;
    }
}

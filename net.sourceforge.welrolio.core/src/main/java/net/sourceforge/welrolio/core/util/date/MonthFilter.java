/*
 * Accepts providers whose date falls in the given month of any year, reading the month in the
 * default calendar and time zone. For example, MARCH matches March dates of every year.
 */
package net.sourceforge.welrolio.core.util.date;

import java.util.Calendar;

import net.sourceforge.welrolio.core.util.IFilter;

public class MonthFilter<T extends IDateProvider> implements IFilter<T>{

	private final Month month;
	
	public MonthFilter(Month month) {
		this.month = month;
	}
	
	public boolean evaluate(T dateProvider) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(dateProvider.getDate());
		if(calendar.get(Calendar.MONTH) == month.getCalendarNumber()) {
			return true;
		}
        return false;
	}

	public Month getMonth() {
	    return month;
	}
}

/*
 * Accepts providers whose date is strictly before the given date; an equal date is rejected.
 */
package net.sourceforge.welrolio.core.util.date;

import java.util.Date;

import net.sourceforge.welrolio.core.util.IFilter;

public class BeforeFilter<T extends IDateProvider> implements IFilter<T>{
	
	private Date date;

	public BeforeFilter(Date date) {
		this.date = date;
	}
	
	public boolean evaluate(T dateProvider) {
	    return dateProvider.getDate().before(date);
	}
}

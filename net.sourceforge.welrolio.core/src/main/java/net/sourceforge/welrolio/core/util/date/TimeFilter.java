/*
 * Accepts dates in the half-open range from inclusive to to exclusive. With from May 1 and to June
 * 1, May 1 passes and June 1 fails.
 */
package net.sourceforge.welrolio.core.util.date;

import java.util.Date;

import net.sourceforge.welrolio.core.util.IFilter;

public class TimeFilter<T extends IDateProvider> implements IFilter<T>{
	
	private Date from;
	private Date to;

	public TimeFilter(Date from, Date to) {
		this.from = from;
		this.to = to;
	}
	
	public boolean evaluate(T dateProvider) {
	    Date transactionDate = dateProvider.getDate();
	    if(!transactionDate.before(from) && transactionDate.before(to)) {
	        return true;
	    }
	    return false;
	}

}

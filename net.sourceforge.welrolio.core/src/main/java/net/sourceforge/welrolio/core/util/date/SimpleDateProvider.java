/*
 * Wraps a fixed date so a plain Date can be passed to the date filters.
 */
package net.sourceforge.welrolio.core.util.date;

import java.util.Date;

public class SimpleDateProvider implements IDateProvider{
	
	private final Date date;
	
	public SimpleDateProvider(Date date) {
		this.date = date;
	}
	
	public Date getDate() {
		return date;
	}

}

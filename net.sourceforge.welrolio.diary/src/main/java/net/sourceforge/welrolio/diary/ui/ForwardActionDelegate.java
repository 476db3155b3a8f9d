/*
 * Steps the day view forward one day, rolling the year forward too when the day wraps from the
 * year's last day to day 1.
 */
package net.sourceforge.welrolio.diary.ui;

import java.util.Calendar;

import org.eclipse.jface.action.IAction;

public class ForwardActionDelegate extends DayViewActionDelegate {

	public void run(IAction action) {
	    Calendar calendar = getCalendar();
		calendar.roll(Calendar.DAY_OF_YEAR, true);
		if (calendar.get(Calendar.DAY_OF_YEAR)==1)
		    calendar.roll(Calendar.YEAR, true);
		view.setDate(calendar.getTime());
	}
}

/*
 * Steps the day view back one day. Rolling the day of year never changes the year, so a wrap onto
 * the year's last day also rolls the year back.
 */
package net.sourceforge.welrolio.diary.ui;

import java.util.Calendar;

import org.eclipse.jface.action.IAction;

public class BackwardActionDelegate extends DayViewActionDelegate {

	public void run(IAction action) {
	    Calendar calendar = getCalendar();
		calendar.roll(Calendar.DAY_OF_YEAR, false);
		// Only stepping back from day 1 gives the year's maximum day of year, for example day 1
		// rolled back becomes day 365 or 366 of the same year.
		if (calendar.get(Calendar.DAY_OF_YEAR)==calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
		    calendar.roll(Calendar.YEAR, false);
		view.setDate(calendar.getTime());
	}
}

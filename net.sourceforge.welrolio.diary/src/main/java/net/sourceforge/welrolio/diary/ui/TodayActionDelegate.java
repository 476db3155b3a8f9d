/*
 * Jumps the day view to the current date.
 */
package net.sourceforge.welrolio.diary.ui;

import java.util.Date;

import org.eclipse.jface.action.IAction;

public class TodayActionDelegate extends DayViewActionDelegate {

	public void run(IAction action) {
		view.setDate(new Date());
	}
}

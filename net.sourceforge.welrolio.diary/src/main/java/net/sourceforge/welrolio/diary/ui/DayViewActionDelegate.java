/*
 * Shared base for toolbar actions on the day view. init keeps the view, and getCalendar gives
 * subclasses a calendar set to the view's current date.
 */
package net.sourceforge.welrolio.diary.ui;

import java.util.Calendar;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

public abstract class DayViewActionDelegate implements IViewActionDelegate {

	protected DayView view;
	/**
	 * One calendar per delegate, reused and reset from the view's date on each getCalendar call.
	 */
	private Calendar calendar = Calendar.getInstance();

	public void init( IViewPart view ) {
		// Fails with a cast error unless the action is attached to a DayView.
		this.view = ( DayView )view;
	}
	
	public void selectionChanged( IAction action, ISelection selection ) {
	}

	protected Calendar getCalendar() {
	    calendar.setTime(view.getDate());
	    return calendar;
	}
}

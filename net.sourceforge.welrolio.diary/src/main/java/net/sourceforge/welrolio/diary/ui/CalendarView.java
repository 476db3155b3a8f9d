package net.sourceforge.welrolio.diary.ui;

import java.text.DateFormat;

import net.sourceforge.welrolio.core.ui.UIPlugin;
import net.sourceforge.welrolio.core.ui.viewstarters.OpenInOneViewRunnable;
import net.sourceforge.welrolio.diary.core.DiaryCorePlugin;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;
import org.vafada.swtcalendar.SWTCalendar;
import org.vafada.swtcalendar.SWTCalendarEvent;
import org.vafada.swtcalendar.SWTCalendarListener;

/** 
 * Shows a calendar; picking a date opens that day in the day view.
 */

public class CalendarView extends ViewPart {
	/**
	 * Must match the view id the plugin declares, since the workbench opens the view by this
	 * string.
	 */
	public static final String ID = "net.sourceforge.welrolio.diary.ui.CalendarView";

	private SWTCalendar cal;

	/**
	 * The constructor.
	 */
	public CalendarView() {
	}

	/**
	 * This is a callback that will allow us
	 * to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
	    // The calendar control is the only widget here; setFocus and dispose assume it exists, so
	    // both need createPartControl to have run.
	    cal = new SWTCalendar(parent, SWT.CENTER);
	    cal.addSWTCalendarListener(new SWTCalendarListener() {
	        public void dateChanged( SWTCalendarEvent event ) {
	            // Each picked date fetches that day's object and opens it in the day view, reusing
	            // one view, synchronously on the UI thread.
	            UIPlugin.getDefault().syncExec( new OpenInOneViewRunnable(
	            		DiaryCorePlugin.getDefault().getDay(event.getCalendar().getTime()),
						DayView.ID));
	        }
	    });
	}

	private DateFormat formatter = DateFormat.getDateInstance();
    
	/**
	 * Disposes components if necessary.
	 */
	@Override
	public void dispose() {
	    super.dispose();
		cal.dispose();
	}

	/**
	 * Passing the focus request to the view's control.
	 */
	public void setFocus() {
	    cal.setFocus();
	}
}

/*
 * Test that opens the day view in the running workbench and passes if that throws nothing.
 */
package net.sourceforge.welrolio.diary.ui.test;

import junit.framework.TestCase;

import net.sourceforge.welrolio.diary.ui.DayView;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.internal.Workbench;

public class DayViewTest extends TestCase {

	/**
	 * The view is cast but not checked, so only an exception fails the test.
	 */
	public void testBug1115269() throws Exception {
		DayView view =  (DayView) getPage().showView( DayView.ID );
	}
	
	private IWorkbenchPage getPage() { 
		// Needs a running workbench with an active window and page.
		return Workbench.getInstance().getActiveWorkbenchWindow().getActivePage();
	}
}

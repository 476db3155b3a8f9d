/*
 * Creates the SWT display and runs the workbench on it. The advisor opens the money perspective in
 * the first window and turns on the cool bar before each window opens, and start returns EXIT_OK
 * once the run ends. The display is created before the workbench and disposed after it.
 */
package net.sourceforge.welrolio.core.ui;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

/**
 * Starts the program: runs the workbench until its last window is closed.
 */
public class Application implements IApplication {

	/** The money perspective opens first. */
	public static final String INITIAL_PERSPECTIVE_ID = "money";

	private static final class Advisor extends WorkbenchAdvisor {
		@Override
		public String getInitialWindowPerspectiveId() {
			return INITIAL_PERSPECTIVE_ID;
		}

		@Override
		public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
			return new WorkbenchWindowAdvisor(configurer) {
				@Override
				public void preWindowOpen() {
					// the tool bar carries the action sets
					getWindowConfigurer().setShowCoolBar(true);
				}
			};
		}
	}

	public Object start(IApplicationContext context) throws Exception {
		Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new Advisor());
			return IApplication.EXIT_OK;
		} finally {
			display.dispose();
		}
	}

	public void stop() {
	}
}

/*
 * Opens the view whose id is given at construction, in the active page of the window passed to
 * init; init must come before run.
 */
package net.sourceforge.welrolio.core.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PartInitException;

/**
 * Action of the workbench window that shows one view.
 */
public class ShowViewActionDelegate implements IWorkbenchWindowActionDelegate {

	private final String viewId;
	private IWorkbenchWindow window;

	public ShowViewActionDelegate(String viewId) {
		this.viewId = viewId;
	}

	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	public void run(IAction action) {
		try {
			window.getActivePage().showView(viewId);
		} catch (PartInitException e) {
			// A view that fails to open is logged to this plug-in's log, not rethrown.
			UIPlugin.getDefault().getLog().log(e.getStatus());
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

	public void dispose() {
	}
}

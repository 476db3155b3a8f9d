package net.sourceforge.welrolio.core.ui.viewstarters;

import net.sourceforge.welrolio.core.space.ISpaceObject;
import net.sourceforge.welrolio.core.ui.SpaceObjectView;
import net.sourceforge.welrolio.core.ui.UIPlugin;

import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Shows the object in the view with the given id; the view is opened once and then reused.
 */
public class OpenInOneViewRunnable implements Runnable {

	private final ISpaceObject object;
	private final String viewId;

	public OpenInOneViewRunnable(ISpaceObject object, String viewId) {
		this.object = object;
		this.viewId = viewId;
	}

	@SuppressWarnings("unchecked")
	public void run() {
		try {
			// Must run on the UI thread, for example through UIPlugin.syncExec. The view
			// registered under viewId must be a SpaceObjectView, or the cast throws.
			SpaceObjectView<ISpaceObject> view = (SpaceObjectView<ISpaceObject>) PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage().showView(viewId);
			view.setModel(object);
		} catch (PartInitException e) {
			UIPlugin.getDefault().getLog().log(e.getStatus());
		}
	}
}

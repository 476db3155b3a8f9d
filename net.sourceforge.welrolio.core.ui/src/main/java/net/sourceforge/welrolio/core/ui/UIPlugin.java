package net.sourceforge.welrolio.core.ui;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the core UI plug-in.
 */
public class UIPlugin extends AbstractUIPlugin {

	/** The one and only instance of this plugin singleton */
	private static UIPlugin plugin;

	/**
	 * The framework creates one instance. getDefault returns it from construction until stop and
	 * returns null afterwards.
	 */
	public UIPlugin() {
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}

	public static UIPlugin getDefault() {
		return plugin;
	}

	/**
	 * Runs the runnable on the workbench's display and waits for it.
	 */
	public void syncExec(Runnable runnable) {
		// The workbench must be running. The caller waits until the runnable has finished on the
		// display thread.
		PlatformUI.getWorkbench().getDisplay().syncExec(runnable);
	}
}

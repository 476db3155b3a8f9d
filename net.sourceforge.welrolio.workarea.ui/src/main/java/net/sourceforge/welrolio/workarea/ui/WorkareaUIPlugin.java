package net.sourceforge.welrolio.workarea.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the workarea UI plug-in.
 */
public class WorkareaUIPlugin extends AbstractUIPlugin {

	private static final ResourceBundle resourceBundle = ResourceBundle
			.getBundle("net.sourceforge.welrolio.workarea.ui.WorkareaUIPluginResources");

	private static WorkareaUIPlugin plugin;

	public WorkareaUIPlugin() {
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}

	public static WorkareaUIPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string of the plug-in's resource bundle, or the key if it has none.
	 */
	public static String getResourceString(String key) {
		try {
			return resourceBundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}

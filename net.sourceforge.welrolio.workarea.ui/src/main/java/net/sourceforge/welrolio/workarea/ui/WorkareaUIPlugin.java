package net.sourceforge.welrolio.workarea.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The activator of the workarea UI plug-in.
 */
public class WorkareaUIPlugin extends AbstractUIPlugin {

	/**
	 * Loaded once when the class initializes. A missing bundle makes class loading fail.
	 */
	private static final ResourceBundle resourceBundle = ResourceBundle
			.getBundle("net.sourceforge.welrolio.workarea.ui.WorkareaUIPluginResources");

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

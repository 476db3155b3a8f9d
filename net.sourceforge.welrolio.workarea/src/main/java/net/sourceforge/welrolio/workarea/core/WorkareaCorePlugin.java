/*
 * Plugin for the workarea feature: its superclass receives an XML-based name, and addConverters
 * maps the "workarea" element name to the converter that rebuilds Workarea objects. The framework
 * constructs the plugin, which records itself in a static field so getDefault can reach it until
 * stop clears it. createWorkarea hands out fresh, empty-text Workarea instances behind the
 * IWorkarea interface.
 */
package net.sourceforge.welrolio.workarea.core;

import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.plugin.SpaceProviderPlugin;
import net.sourceforge.welrolio.workarea.core.internal.Workarea;
import net.sourceforge.welrolio.workarea.core.internal.WorkareaConverter;

import org.osgi.framework.BundleContext;

public class WorkareaCorePlugin extends SpaceProviderPlugin
{
	public static final String PLUGIN_NAME = "net.sourceforge.welrolio.workarea";
	public static final String PLUGIN_PREFIX = PLUGIN_NAME + ".";

	/**
	 * Shared singleton; it is non-null only between construction and stop.
	 */
	private static WorkareaCorePlugin plugin;

	protected void addConverters(Persistence persistence)
	{
		// The key "workarea" matches the type name that Workarea passes to its superclass.
		persistence.putConverter("workarea", new WorkareaConverter());
	}

	public WorkareaCorePlugin()
	{
		// Passes "net.sourceforge.welrolio.workarea.xml" to the superclass.
		super(PLUGIN_PREFIX + "xml");
		plugin = this;
	}

	public void start(BundleContext context) throws Exception
	{
		super.start(context);
	}

	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);

		// After stop, getDefault returns null, so callers must not cache or assume the instance.
		plugin = null;
	}

	public static WorkareaCorePlugin getDefault()
	{
		return plugin;
	}

	public IWorkarea createWorkarea()
	{
		return new Workarea();
	}
}

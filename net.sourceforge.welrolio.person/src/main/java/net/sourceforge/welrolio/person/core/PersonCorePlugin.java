package net.sourceforge.welrolio.person.core;

import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.plugin.SpaceProviderPlugin;
import net.sourceforge.welrolio.person.core.internal.Person;
import net.sourceforge.welrolio.person.core.internal.PersonConverter;

import org.osgi.framework.BundleContext;

/**
 * Die PIM-Komponente 'net.sourceforge.welrolio.person', welche eine Person
 * definiert und persistiert.
 * 
 */
public class PersonCorePlugin extends SpaceProviderPlugin {

	/**
	 * Name des PIM-Komponente.
	 */
	public static final String PLUGIN_NAME = "net.sourceforge.welrolio.person";

	/**
	 * Konstante Praefix der Komponente.
	 */
	public static final String PLUGIN_PREFIX = PLUGIN_NAME + ".";

	/**
	 * Instanz des dieses Plugins.
	 */
	private static PersonCorePlugin plugin;

	/**
	 * Konstruktor.
	 */
	public PersonCorePlugin() {
		// Passes this XML name to the superclass.
		super("net.sourceforge.welrolio.person.xml");
		// Static handle for getDefault; set on construction, cleared in stop, so getDefault
		// returns null before construction and after stop.
		plugin = this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		plugin = null;
	}

	/**
	 * Liefert die default Instanz des Plugins.
	 * 
	 * @return Instanz des Plugins.
	 */
	public static PersonCorePlugin getDefault() {
		return plugin;
	}

	/**
	 * {@inheritDoc}
	 */
	protected void addConverters(Persistence pers) {
		// Objects stored under the key IPerson.PERSON are read and written by PersonConverter.
		pers.putConverter(IPerson.PERSON, new PersonConverter());
	}

	/**
	 * Erzeugt eine neue Person.
	 * 
	 * @return Person.
	 */
	public IPerson createPerson() {
		return new Person();
	}

}

package net.sourceforge.welrolio.diary.core;

import java.text.DateFormat;
import java.util.Date;

import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.plugin.SpaceProviderPlugin;
import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.diary.core.internal.Day;
import net.sourceforge.welrolio.diary.core.internal.DayToElementConverter;

import org.osgi.framework.BundleContext;

/**
 * Das Diary Core Plugin verwaltet die Tage des Tagebuchs.
 */
public class DiaryCorePlugin extends SpaceProviderPlugin {

    /**
     * Konstante mit dem Namen des Plugins
     */
    public static final String PLUGIN_NAME = "net.sourceforge.welrolio.diary";
    public static final String PLUGIN_PREFIX = PLUGIN_NAME + ".";

    // Die Singleton Instanz des DiaryCorePlugins
    private static DiaryCorePlugin plugin;
    
    /**
     * Der Konstruktor erstellt eine neue Instanz des Plugins und merkt sie
     * als Singleton Instanz vor.
     */
    public DiaryCorePlugin() {
        super("net.sourceforge.welrolio.diary.xml");
        // Records this instance for getDefault; it stays null until the constructor runs.
        plugin = this;
    }

    /**
     * Wird beim Beenden des Plugins aufgerufen
     *
     * @param context der BundleContext
     */
    @Override
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        plugin = null;
    }

    /**
     * Liefert die Singleton Instanz des Diary Plugins
     * @return Instanz des Diary Plugins
     */
    public static DiaryCorePlugin getDefault() {
        return plugin;
    }

    protected void addConverters(Persistence persistence) {
        // The key "day" names the XML element type handled by this converter.
        persistence.putConverter("day", new DayToElementConverter());
    }

    /**
     * DateFormat is not thread-safe; this shared formatter assumes getDay is not called
     * concurrently.
     */
    private DateFormat formatter = DateFormat.getDateInstance();
    
    /**
     * Liefert den Tag zum angegebenen Datum; existiert er noch nicht, wird er
     * angelegt und dem Space hinzugefuegt.
     */
    public IDay getDay(Date day)
    {
        // Goes through the singleton, so calling this after stop has cleared the instance throws a
        // NullPointerException.
        ISpace space = getDefault().getSpace();
        // Days are compared by their formatted default-locale date text, so two dates on the same
        // calendar day match even when their times differ.
        String dayText = formatter.format(day);
        IDay existingDay = null;
        for ( IDay aDay : space.getObjects(IDay.class) ) {
            if ( dayText.equals(formatter.format(aDay.getDate())) ) {
                existingDay = aDay;
                break;
            }
        }
        // Only when no stored day matches is a new Day created and added, so repeated calls for
        // one date return the same object.
        if ( existingDay == null ) {
            existingDay = new Day();
            existingDay.setDate(day);
            space.add(existingDay);
        }
        return existingDay;
    }
}

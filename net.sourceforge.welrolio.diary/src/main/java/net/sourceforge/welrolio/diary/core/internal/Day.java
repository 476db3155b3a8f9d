package net.sourceforge.welrolio.diary.core.internal;

import java.text.DateFormat;
import java.util.Date;

import net.sourceforge.welrolio.core.space.SpaceObject;
import net.sourceforge.welrolio.diary.core.IDay;

/**
 * Ein Tag als Space-Objekt vom Typ "day"; ein neuer Tag hat einen leeren Text.
 */
public class Day extends SpaceObject implements IDay {

    public Day() {
        // The type name "day" matches the converter key that DiaryCorePlugin registers.
        super("day");
        setValue("text", "");
    }

    public Date getDate() {
        return (Date) getValue("date");
    }

    public void setDate(Date date) {
        setValue("date", date);
    }

    public String getText() {
        return (String) getValue("text");
    }

    public void setText(String text) {
        setValue("text", text);
    }

    /**
     * Das Datum im Format der Standard-Locale, so wie es die Tagesansicht als Titel zeigt.
     */
    @Override
    public String toString() {
        // Needs a date to be set first, since there is nothing to format otherwise.
        return DateFormat.getDateInstance().format(getDate());
    }
}

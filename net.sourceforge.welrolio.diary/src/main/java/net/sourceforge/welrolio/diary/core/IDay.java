package net.sourceforge.welrolio.diary.core;

import java.util.Date;

import net.sourceforge.welrolio.core.space.ISpaceObject;

/**
 * Ein Tag des Tagebuchs mit seinem Datum und seinem Text.
 */
public interface IDay extends ISpaceObject {

    Date getDate();

    void setDate(Date date);

    /**
     * A new Day starts with an empty text, not null.
     */
    String getText();

    void setText(String text);
}

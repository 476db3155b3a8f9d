/*
 * Text-holding space object that keeps its text in the inherited value map under the key "text".
 */
package net.sourceforge.welrolio.workarea.core.internal;

import net.sourceforge.welrolio.core.space.SpaceObject;
import net.sourceforge.welrolio.workarea.core.IWorkarea;

public class Workarea extends SpaceObject implements IWorkarea
{
    public Workarea()
    {
        super("workarea");

        // Starts the text at "" so a new Workarea reports empty text.
        setValue("text", "");
    }

    public String getText()
    {
        return (String) getValue("text");
    }

    public void setText(String text)
    {
        setValue("text", text);
    }

    public String toString()
    {
        // Mirrors getText, so it yields null if the text was set to null.
        return getText();
    }
}

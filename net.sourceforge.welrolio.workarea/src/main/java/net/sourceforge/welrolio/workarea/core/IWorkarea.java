/*
 * Contract for a space object whose only content is a single editable text value.
 */
package net.sourceforge.welrolio.workarea.core;

import net.sourceforge.welrolio.core.space.ISpaceObject;

public interface IWorkarea extends ISpaceObject
{
    public String getText();
    public void setText(String text);
}

/*
 * Rebuilds a Workarea from an XML element by copying the text of its "text" child, and reports
 * IWorkarea as the handled type.
 */
package net.sourceforge.welrolio.workarea.core.internal;

import net.sourceforge.welrolio.core.io.DefaultConverter;
import net.sourceforge.welrolio.core.io.ILocalResolver;
import net.sourceforge.welrolio.workarea.core.IWorkarea;

import org.jdom.Element;

public class WorkareaConverter extends DefaultConverter<IWorkarea>
{
    public IWorkarea toSpaceObject(Element element, ILocalResolver resolver)
    {
        Workarea workArea = new Workarea();

        // JDOM's getChildText returns null when there is no "text" child, replacing the
        // constructor's "" with null.
        workArea.setText(element.getChildText("text"));

        return workArea;
    }

    @SuppressWarnings("unchecked")
    public Class<IWorkarea> getInterface()
    {
        return IWorkarea.class;
    }
}

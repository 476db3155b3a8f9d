/*
 * Shows one diary day as an editable, wrapping text area that fills the view. The day shown is
 * chosen by date through the diary plugin, which becomes the view's model. Creating the control
 * starts on the current date, and the action delegates move it by calling setDate.
 */
package net.sourceforge.welrolio.diary.ui;

import java.text.DateFormat;
import java.util.Date;

import net.sourceforge.welrolio.core.ui.SpaceObjectView;
import net.sourceforge.welrolio.diary.core.DiaryCorePlugin;
import net.sourceforge.welrolio.diary.core.IDay;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/** 
 * Shows and edits the text of a single day.
 */

public class DayView extends SpaceObjectView<IDay> {
	public static final String ID = "net.sourceforge.welrolio.diary.ui.DayView";

	public DayView() {
	}

	public void createPartControl(Composite parent) {
		Composite top = new Composite(parent, SWT.NONE);
		
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

	    Text text = new Text(top,SWT.MULTI | SWT.WRAP | SWT.V_SCROLL);
	    // Registers the widget under the property name "text"; setFocus later looks it up by that
	    // same name.
	    addProperty(text, "text");
	    text.setLayoutData(new GridData(GridData.FILL_BOTH));
		
	    // Must follow addProperty so the bound widget exists when the model is set.
	    setDate(new Date());
	}
    
    /**
     * Replaces the model with the plugin's day for this date rather than changing the current
     * day's date.
     */
    public void setDate(Date date) {
        setModel(DiaryCorePlugin.getDefault().getDay( date ));
    }
    
    /**
     * Needs a model, so it only works after setDate has run.
     */
    public Date getDate() {
        return getModel().getDate();
    }
    
	public void setFocus() {
	    getPropertyComponent("text").setFocus();
	}

	private DateFormat formatter = DateFormat.getDateInstance();

    @Override
    protected String getComponentTitle() {
        // Titles the view with the day's date in the default locale's date format.
        return formatter.format(getDate());
    }
}

/*
 * Builds a view that shows a single workarea as a wrapping, scrollable multi-line text field.
 * createPartControl lays out the widgets and binds the text field under the property name "text".
 * It then picks the model: the first workarea already in the core plugin's space, or a newly
 * created one added to that space. setFocus uses the same "text" name to find the widget again.
 */
package net.sourceforge.welrolio.workarea.ui;

import java.util.List;

import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.ui.SpaceObjectView;
import net.sourceforge.welrolio.workarea.core.IWorkarea;
import net.sourceforge.welrolio.workarea.core.WorkareaCorePlugin;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class WorkareaView extends SpaceObjectView<IWorkarea> {

	public static final String ID = "net.sourceforge.welrolio.workarea.ui.WorkareaView";

	public void createPartControl(Composite parent) {
		Composite top = new Composite(parent, SWT.NONE);
		GridLayout topLayout = new GridLayout();
		topLayout.marginHeight = 0;
		topLayout.marginWidth = 0;
		top.setLayout(topLayout);

		Text text = new Text(top, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP);
		// This name must match the lookup in setFocus.
		addProperty(text, "text");
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL
				| GridData.FILL_VERTICAL);
		text.setLayoutData(layoutData);

		// Called after the text property is registered, so the model is only set once the widget
		// exists.
		initModel();
	}

	protected String getComponentTitle() {
		return WorkareaUIPlugin.getResourceString("workarea.name");
	}

	// Shows the first workarea of the space, creating one if there is none yet.
	private void initModel() {
		ISpace space = WorkareaCorePlugin.getDefault().getSpace();

		List<IWorkarea> workareas = space
				.getObjects(IWorkarea.class);
		if (workareas.size() == 0) {
			IWorkarea newWorkarea = WorkareaCorePlugin.getDefault()
					.createWorkarea();
			space.add(newWorkarea);
			setModel(newWorkarea);
		} else
			setModel(workareas.get(0));
	}

	public void setFocus() {
		this.getPropertyComponent("text").setFocus();
	}

}

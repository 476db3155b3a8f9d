/*
 * Shows the years that contain transactions as a single-selection tree and broadcasts the chosen
 * year. Content comes from TransactionsOutlineTableContentProvider over the plugin's space, and
 * the viewer also serves as the site's selection provider. Selecting a year walks every view
 * reference of the active page and calls setYear on each part that implements IYearSetable, such
 * as TransactionsView, which then filters its table.
 */
package net.sourceforge.welrolio.money.ui;

import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.money.core.MoneyCorePlugin;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.internal.Workbench;
import org.eclipse.ui.part.ViewPart;

public class TransactionsOutlineView extends ViewPart {

	public static final String ID = "net.sourceforge.welrolio.money.ui.SmartView";

	private final class TableLabelProvider extends LabelProvider {
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		public String getColumnText(Object element, int columnIndex) {
			return element.toString();
		}
	}

	private TreeViewer viewer;
	
	public void createPartControl(Composite parent) {
		Composite top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();

		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

		// SWT.SINGLE allows only one year to be selected; the listener reads only the first
		// element in any case.
		final Tree tree = new Tree(top, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		tree.setLayoutData(new GridData(GridData.FILL_BOTH));

		viewer = new TreeViewer(tree);

		ISpace space = MoneyCorePlugin.getDefault().getSpace();
		// The tree viewer asks LabelProvider.getText, which by default returns toString, so a year
		// shows as its number, for example 2008.
		viewer.setLabelProvider(new TableLabelProvider());
		viewer.setContentProvider(new TransactionsOutlineTableContentProvider(space));
		// The input must be the space, because the content provider casts it to ISpace.
		viewer.setInput(space);

		getSite().setSelectionProvider(viewer);
		
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				// Elements are Integer years. An empty selection gives null, and then nothing is
				// broadcast.
				Integer year = (Integer) selection.getFirstElement();
				if (year == null) {
					return;
				}
				
				// pass the selected year to every open view that can filter by year
				IWorkbenchPage page = Workbench.getInstance().getActiveWorkbenchWindow().getActivePage();
				IViewReference[] views = page.getViewReferences();
				for (int i=0; i<views.length; i++) {
					// getPart(true) restores views that have not yet been created, so those views
					// also receive the year.
					IWorkbenchPart viewPart = views[i].getPart(true);
					if (viewPart instanceof IYearSetable) {
						IYearSetable view = (IYearSetable) viewPart;
						view.setYear(year);
					}
				}
			}
		});
	}
	
	public TreeViewer getViewer() {
        return viewer;
    }

	public void setFocus() {
		viewer.getTree().setFocus();
	}
}

/*
 * Shows the objects of one class held in a space in a single-selection list, and refreshes the
 * list whenever such an object is added, removed or changes a property. Subclasses supply the
 * space, the double-click action, and optionally a label provider and a comparator.
 * createPartControl wires these and registers the listener, and dispose unregisters it, so
 * getSpace must return the same space both times.
 */
package net.sourceforge.welrolio.core.ui;

import java.beans.PropertyChangeEvent;
import java.util.Comparator;

import net.sourceforge.welrolio.core.space.AbstractSpaceListener;
import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.space.SpaceListener;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.part.ViewPart;

/**
 * Lists the objects of one type of a space and follows its changes.
 */
public abstract class SpaceListView<T> extends ViewPart {

	protected List list;
	protected ListViewer listViewer;
	/**
	 * Sorts the list when set; without it the list keeps the order of the space.
	 */
	protected Comparator<T> comparator;

	private final Class<T> type;

	private final SpaceListener<T> refresher;

	public SpaceListView(Class<T> type) {
		this.type = type;
		// Each notification refreshes the whole viewer rather than one element, which also applies
		// the comparator again when one is set.
		refresher = new AbstractSpaceListener<T>(type) {
			public void objectAdded(T o) {
				listViewer.refresh();
			}

			public void objectRemoved(T o) {
				listViewer.refresh();
			}

			public void propertyChange(PropertyChangeEvent evt) {
				listViewer.refresh();
			}
		};
	}

	/**
	 * The space whose objects are listed.
	 */
	protected abstract ISpace getSpace();

	/**
	 * Called on a double-click into the list.
	 */
	protected abstract void execute();

	protected IBaseLabelProvider createLabelProvider() {
		return new LabelProvider();
	}

	public void createPartControl(Composite parent) {
		list = new List(parent, SWT.SINGLE | SWT.V_SCROLL);
		listViewer = new ListViewer(list);
		listViewer.setContentProvider(new IStructuredContentProvider() {
			public Object[] getElements(Object space) {
				// The viewer's input is the space itself, so the elements are its objects of the
				// view's class.
				return ((ISpace) space).getObjects(type).toArray();
			}
		});
		listViewer.setLabelProvider(createLabelProvider());
		// The comparator is read only here, so a subclass must set it before the part control is
		// created; setting it later has no effect.
		if (comparator != null) {
			listViewer.setComparator(new ViewerComparator() {
				@SuppressWarnings("unchecked")
				public int compare(Viewer viewer, Object e1, Object e2) {
					return comparator.compare((T) e1, (T) e2);
				}
			});
		}
		listViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				execute();
			}
		});
		listViewer.setInput(getSpace());
		getSpace().addSpaceListener(refresher);
		// Publishes the list's selection to the workbench, so other parts can follow the chosen
		// object.
		getSite().setSelectionProvider(listViewer);
	}

	@Override
	public void dispose() {
		getSpace().removeSpaceListener(refresher);
		super.dispose();
	}

	public void setFocus() {
		list.setFocus();
	}
}

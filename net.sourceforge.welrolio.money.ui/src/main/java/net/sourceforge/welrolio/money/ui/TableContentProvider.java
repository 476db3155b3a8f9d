/*
 * Keeps a JFace viewer in step with the objects of one type held in a space. Construction
 * registers a typed space listener, inputChanged supplies the viewer that listener refreshes, and
 * dispose unregisters it, so a provider lives from its creation until dispose.
 */
package net.sourceforge.welrolio.money.ui;

import java.beans.PropertyChangeEvent;

import net.sourceforge.welrolio.core.space.AbstractSpaceListener;
import net.sourceforge.welrolio.core.space.ISpace;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Provides the objects of one type of the space and refreshes the viewer when they are added,
 * removed or changed.
 */
public class TableContentProvider<T> implements IStructuredContentProvider {

	private final ISpace space;
	private final Class<T> type;
	/**
	 * Set only by inputChanged, and every listener callback refreshes it, so the space must not
	 * change this type's objects before a viewer has been given.
	 */
	private Viewer viewer;

	private final AbstractSpaceListener<T> refresher;

	public TableContentProvider(ISpace space, Class<T> type) {
		this.space = space;
		this.type = type;
		refresher = new AbstractSpaceListener<T>(type) {
			public void objectAdded(T o) {
				viewer.refresh();
			}

			public void objectRemoved(T o) {
				viewer.refresh();
			}

			public void propertyChange(PropertyChangeEvent evt) {
				viewer.refresh();
			}
		};
		// Registered as soon as the provider exists; only dispose removes it again.
		space.addSpaceListener(refresher);
	}

	public Object[] getElements(Object input) {
		// The viewer's input is ignored: the rows are whatever objects of the type the space holds
		// at this moment.
		return space.getObjects(type).toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
	}

	public void dispose() {
		space.removeSpaceListener(refresher);
	}
}

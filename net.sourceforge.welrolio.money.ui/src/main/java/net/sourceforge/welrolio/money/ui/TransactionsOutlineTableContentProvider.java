/*
 * Feeds the outline tree with the distinct years in which transactions fall. A listener is
 * registered on the space at construction and removed in dispose. Any added, removed or changed
 * transaction refreshes the viewer last passed to inputChanged, and that refresh recomputes the
 * years from scratch. The tree is flat: no element has children or a parent.
 */
package net.sourceforge.welrolio.money.ui;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.sourceforge.welrolio.core.space.AbstractSpaceListener;
import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.money.core.ITransaction;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class TransactionsOutlineTableContentProvider implements ITreeContentProvider {

	private Viewer viewer;
	/**
	 * Field initialisers run before the constructor body, so the listener already exists when the
	 * constructor registers it.
	 */
	private Refresher refresher = new Refresher(ITransaction.class);
	private ISpace space;
	
	/**
	 * Inner class so it can reach the outer viewer field. It only triggers a refresh and ignores
	 * which transaction changed.
	 */
	private final class Refresher extends AbstractSpaceListener<ITransaction> {

        Refresher(Class<ITransaction> clazz) {
            super(clazz);
        }
        
        public void objectAdded(ITransaction o) {
            viewer.refresh();
        }
        
        public void objectRemoved(ITransaction o) {
            viewer.refresh();
        }
        
        public void propertyChange(PropertyChangeEvent evt) {
            viewer.refresh();
        }
	}
	
	/**
	 * @param space
	 */
	public TransactionsOutlineTableContentProvider(ISpace space) {
		space.addSpaceListener(refresher);
		this.space = space;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
		space.removeSpaceListener(refresher);		
	}

    /* (non-Javadoc)
     * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
     */
    public Object[] getChildren(Object parentElement) {
        return null;
    }

    /* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object o) {
		// The viewer input must be an ISpace. The space field set by the constructor is not
		// consulted here.
		ISpace space = (ISpace) o;
		List<ITransaction> transactions = space.getObjects(ITransaction.class);

		List<Integer> years = new ArrayList<Integer>();
		for (ITransaction t : transactions) {
			// A fresh Calendar in the default time zone is used for each transaction, so a date
			// near midnight at New Year falls in whichever year that zone gives.
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(t.getDate());
			int year = calendar.get(Calendar.YEAR);
			// contains compares boxed Integers with equals, so each year is kept once, in order of
			// first appearance. For example, dates in 2008, 2007 and 2008 give [2008, 2007].
			if (!years.contains(year)) {
				years.add(year);
			}
		}
		return years.toArray();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object element) {
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object element) {
		return false;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
	}
}

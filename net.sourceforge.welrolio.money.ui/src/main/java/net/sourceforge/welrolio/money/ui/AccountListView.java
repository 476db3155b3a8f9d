/*
 * Lists the accounts held in the plugin's space, labelled by AccountLabelProvider so that cash
 * accounts show balances. Those balances come from transactions, so the view also registers a
 * transaction listener once its controls exist and removes it in dispose.
 */
package net.sourceforge.welrolio.money.ui;

import java.beans.PropertyChangeEvent;

import net.sourceforge.welrolio.core.space.AbstractSpaceListener;
import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.space.SpaceListener;
import net.sourceforge.welrolio.core.ui.SpaceListView;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.MoneyCorePlugin;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.swt.widgets.Composite;

public class AccountListView extends SpaceListView<IAccount> {

	public static final String ID = "net.sourceforge.welrolio.money.ui.AccountListView";

	/**
	 * Assigned in createPartControl; dispose needs this same instance to unregister it from the
	 * space.
	 */
	private SpaceListener<ITransaction> transactionListener;

	public AccountListView() {
		super(IAccount.class);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		// account balances depend on transactions, so refresh on every transaction change
		transactionListener = new AbstractSpaceListener<ITransaction>(ITransaction.class) {
			public void objectAdded(ITransaction t) {
				listViewer.refresh();
			}
	        
	        public void objectRemoved(ITransaction o) {
	        	listViewer.refresh();
	        }
	        
	        public void propertyChange(PropertyChangeEvent evt) {
	        	listViewer.refresh();
	        }        
		};
		getSpace().addSpaceListener(transactionListener);
	}

	@Override
	public void dispose() {
		// Unregistering before super.dispose stops transaction events from refreshing the viewer
		// while it is being torn down.
		getSpace().removeSpaceListener(transactionListener);
		super.dispose();
	}

	protected IBaseLabelProvider createLabelProvider() {
		// The label provider reads the same plugin space that getSpace returns.
		return new AccountLabelProvider(MoneyCorePlugin.getDefault().getSpace());
	}
	
	protected void execute() {
	}

    protected ISpace getSpace() {
        return MoneyCorePlugin.getDefault().getSpace();
    }
}

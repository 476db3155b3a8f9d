/*
 * View action that asks the core plugin to create a new transaction. The returned object is
 * ignored, so where the transaction ends up is decided by createTransaction alone. Selection
 * changes and view initialisation need no handling.
 */
package net.sourceforge.welrolio.money.ui;

import net.sourceforge.welrolio.money.core.MoneyCorePlugin;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

public class CreateTransactionActionDelegate implements IViewActionDelegate {

    public CreateTransactionActionDelegate() {
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    public void run(IAction action) {
        // The same call creates the copy made on double-click in TransactionsView.
        MoneyCorePlugin.getDefault().createTransaction();
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IViewActionDelegate#init(org.eclipse.ui.IViewPart)
     */
    public void init(IViewPart view) {
    }
}

/*
 * View action that creates a new account through the core plugin and then adds it to the plugin's
 * space, so the account becomes one of the space's objects. It needs no view state and ignores the
 * action it is run for.
 */
package net.sourceforge.welrolio.money.ui;

import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.MoneyCorePlugin;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.actions.ActionDelegate;

public class CreateAccountActionDelegate extends ActionDelegate implements IViewActionDelegate  {
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IViewActionDelegate#init(org.eclipse.ui.IViewPart)
	 */
	public void init(IViewPart view) {
		// nothing
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		IAccount account = MoneyCorePlugin.getDefault().createAccount();
        MoneyCorePlugin.getDefault().getSpace().add(account);
	}
}

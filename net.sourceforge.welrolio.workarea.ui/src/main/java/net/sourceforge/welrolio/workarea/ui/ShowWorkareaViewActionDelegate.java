/*
 * Ties the inherited show-view action to the workarea view's ID.
 */
package net.sourceforge.welrolio.workarea.ui;

import net.sourceforge.welrolio.core.ui.ShowViewActionDelegate;

public class ShowWorkareaViewActionDelegate extends ShowViewActionDelegate {

	public ShowWorkareaViewActionDelegate() {
		super(WorkareaView.ID);
	}

}

/*
 * Orders transactions by date, newest first. Negating the comparison reverses Date order, so a
 * later date compares as smaller and is placed earlier.
 */
package net.sourceforge.welrolio.money.ui;

import net.sourceforge.welrolio.money.core.ITransaction;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class TransactionByDateSorter extends ViewerSorter {
	public int compare(Viewer viewer, Object e1, Object e2) {
		ITransaction t1 = (ITransaction) e1;
		ITransaction t2 = (ITransaction) e2;

		return -1 * t1.getDate().compareTo(t2.getDate());
	}
}

/*
 * Supplies the table rows for one year from the space. The order is an ISSUE summary and its
 * accounts, a REVENUE summary and its accounts, a SUM row over both types, and then the
 * EXTRAORDINARY accounts with no summary. Each row holds the space's transactions that match its
 * account filter and the selected year. The constructor registers a listener with the space and
 * dispose removes it. Any added or removed transaction, or any property change, refreshes the
 * viewer that inputChanged stored.
 */
package net.sourceforge.welrolio.money.ui.calculation.model;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.welrolio.core.space.AbstractSpaceListener;
import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.util.AndFilter;
import net.sourceforge.welrolio.core.util.EqualsFilter;
import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.core.util.OrFilter;
import net.sourceforge.welrolio.core.util.date.YearFilter;
import net.sourceforge.welrolio.money.core.AccountType;
import net.sourceforge.welrolio.money.core.AccountTypeFilter;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.TransactionAccountFilter;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class CalculationContentProvider implements IStructuredContentProvider {

	private static final String SUM_ROW_NAME = "SUM";
	private ISpace space;

	private final class ViewerUpdater extends AbstractSpaceListener<ITransaction> {

		ViewerUpdater() {
			super(ITransaction.class);
		}

		public void objectAdded(ITransaction o) {
			viewer.refresh();
		}

		public void objectRemoved(ITransaction o) {
			viewer.refresh();
		}

		public void propertyChange(PropertyChangeEvent evt) {
			// a changed property may affect the values of any row, so the whole table is recalculated
			viewer.refresh();
		}

	}

	private ViewerUpdater updater = new ViewerUpdater();
	private Viewer viewer;
	private YearFilter<ITransaction> yearFilter;

	public CalculationContentProvider(ISpace space) {
		if (space == null) {
			throw new IllegalArgumentException("space must not be null");
		}
		this.space = space;
		space.addSpaceListener(updater);
	}

	public void dispose() {
		space.removeSpaceListener(updater);
	}

	public Object[] getElements(Object inputElement) {
		// No year is selected (the input is null), so no rows are shown.
		if (yearFilter == null) {
			return new RowData[0];
		}
		List<RowData> result = new ArrayList<RowData>();
		addAccountsAndSummary(result, AccountType.ISSUE);
		addAccountsAndSummary(result, AccountType.REVENUE);
		IFilter<IAccount> filter =
			new OrFilter<IAccount>(
				new AccountTypeFilter(AccountType.ISSUE),
				new AccountTypeFilter(AccountType.REVENUE));
		// The OR filter makes this row cover any transaction that touches an ISSUE or a REVENUE
		// account.
		result.add(createRowData(space, filter, SUM_ROW_NAME, RowDataType.IMPORTANT));
		// Extraordinary accounts come after SUM and get no summary row, so they are left out of
		// every total above.
		addAccounts(result, new AccountTypeFilter(AccountType.EXTRAORDINARY));
		return result.toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The input must be an Integer year or null; any other type fails with ClassCastException.
		// The viewer is kept so the space listener can refresh it.
		this.yearFilter = newInput != null ? new YearFilter<ITransaction>(((Integer) newInput)) : null;
		this.viewer = viewer;
	}

	private void addAccountsAndSummary(List<RowData> result, AccountType accountType) {
		AccountTypeFilter typeFilter = new AccountTypeFilter(accountType);
		result.add(
			createRowData(space, typeFilter, accountType.toString(), RowDataType.IMPORTANT));
		addAccounts(result, typeFilter);
	}

	private void addAccounts(List<RowData> result, AccountTypeFilter typeFilter) {
		List<IAccount> accounts = space.getObjects(IAccount.class, typeFilter);
		for (IAccount account : accounts) {
			result.add(
				createRowData(
					space,
					new EqualsFilter<IAccount>(account),
					account.getName(),
					RowDataType.NORMAL));
		}
	}

	/**
	 * The transactions are fetched once, when the row is built, by ANDing the account filter with
	 * the year filter. For example, an account row for 2020 holds only that account's transactions
	 * that pass YearFilter(2020). A later change in the space shows up only after the listener
	 * refreshes the viewer and the rows are rebuilt.
	 */
	private RowData createRowData(ISpace space, IFilter<IAccount> filter, String name, RowDataType type) {
		List<ITransaction> transactions =
			space.getObjects(
				ITransaction.class,
				new AndFilter<ITransaction>(
					new TransactionAccountFilter(filter),
					yearFilter));
		return new RowData(transactions, filter, name, type);
	}

	/**
	 * Only valid after a non-null input has set the year filter.
	 */
	public int getYear() {
		return yearFilter.getYear();
	}

}

/*
 * Exercises the money views against a real space: account labels and the property source of a new
 * account, a list view that is closed before more bookings arrive, the newest-first transaction
 * sorter and the year outline. The transaction helper stores every booking in the shared space so
 * each provider sees it.
 */
package net.sourceforge.welrolio.money.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.GregorianCalendar;

import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.space.Space;
import net.sourceforge.welrolio.money.core.AccountFactory;
import net.sourceforge.welrolio.money.core.AccountType;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.MoneyCorePlugin;
import net.sourceforge.welrolio.money.core.TransactionFactory;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.views.properties.IPropertySource;
import org.junit.Test;

public class MoneyViewsTest {

	private final Space space = new Space();

	/**
	 * Month 4 is May, as Calendar months count from zero; the transaction is added to the space
	 * before it is returned.
	 */
	private ITransaction transaction(int amount, IAccount from, IAccount to, int year) {
		ITransaction t = TransactionFactory.createTransaction(amount, from, to,
				new GregorianCalendar(year, 4, 1).getTime());
		space.add(t);
		return t;
	}

	@Test
	public void aNewAccountIsEditedInThePropertiesAndCashShowsItsBalance() {
		// An account from the plugin starts as "neues Konto" with the "=" prefix of a cash
		// account.
		IAccount account = new MoneyCorePlugin().createAccount();
		space.add(account);
		IAccount cash = AccountFactory.createAccount("Geldbeutel");
		space.add(cash);
		transaction(1234, account, cash, 2026);
		AccountLabelProvider labels = new AccountLabelProvider(space);
		// The account is the source of the 1234 cents, so its balance shows as -12,34 €.
		assertEquals("= neues Konto (-12,34 \u20ac)", labels.getText(account));

		IPropertySource properties = (IPropertySource) new AccountAdapterFactory().getAdapter(account,
				IPropertySource.class);
		properties.setPropertyValue("name", "Gehalt");
		// The account type property takes the type's ordinal, not the enum value.
		properties.setPropertyValue("accountType", AccountType.REVENUE.ordinal());
		// Once it is a revenue account the label shows "+" and no balance.
		assertEquals("+ Gehalt", labels.getText(account));
		assertEquals("= Geldbeutel (12,34 \u20ac)", labels.getText(cash));
	}

	@Test
	public void aClosedAccountListNoLongerFollowsTheTransactions() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		AccountListView view = new AccountListView() {
			protected ISpace getSpace() {
				return space;
			}

			protected IBaseLabelProvider createLabelProvider() {
				return new AccountLabelProvider(space);
			}
		};
		// A dynamic proxy answers every call on the view site with null, which is enough for init
		// here.
		view.init((IViewSite) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IViewSite.class }, (proxy, method, args) -> null));
		view.createPartControl(shell);
		// The view and its shell are disposed before the next booking, so the add below must
		// complete without the closed list taking part.
		view.dispose();
		shell.dispose();
		IAccount none = AccountFactory.getNullAccount();
		transaction(1, none, none, 2026);
		assertEquals(1, space.getObjects(ITransaction.class).size());
	}

	@Test
	public void theNewestTransactionsComeFirst() {
		IAccount none = AccountFactory.getNullAccount();
		ITransaction[] transactions = { transaction(1, none, none, 2024), transaction(2, none, none, 2026),
				transaction(3, none, none, 2025) };
		// The sorter is called with a null viewer; newest first gives 2026 (amount 2), 2025 (3),
		// then 2024 (1).
		Arrays.sort(transactions, (a, b) -> new TransactionByDateSorter().compare(null, a, b));
		assertEquals(2, transactions[0].getAmount());
		assertEquals(1, transactions[2].getAmount());
	}

	@Test
	public void theOutlineListsEachYearWithTransactionsOnce() {
		IAccount none = AccountFactory.getNullAccount();
		transaction(1, none, none, 2025);
		transaction(2, none, none, 2026);
		transaction(3, none, none, 2025);
		// Two bookings in 2025 still yield a single 2025 entry, so the years come out as 2025 and
		// 2026.
		Object[] years = new TransactionsOutlineTableContentProvider(space).getElements(space);
		assertEquals("[2025, 2026]", Arrays.toString(years));
		// The generic provider ignores its input and returns all three transactions of the space.
		assertTrue(new TableContentProvider<ITransaction>(space, ITransaction.class).getElements(space).length == 3);
	}
}

/*
 * Builds the yearly calculation table from bookings in a space and checks its rows and cells. The
 * content provider picks the rows for the year given as input; cell providers then apply a
 * transaction filter, a sum or twelve-month average and a euro formatter that hides zero. It also
 * checks the cell colours and that removing a booking refreshes the viewer given to the content
 * provider.
 */
package net.sourceforge.welrolio.money.ui.calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import net.sourceforge.welrolio.core.space.Space;
import net.sourceforge.welrolio.core.util.EverythingFilter;
import net.sourceforge.welrolio.core.util.date.Month;
import net.sourceforge.welrolio.core.util.date.MonthFilter;
import net.sourceforge.welrolio.money.core.AccountFactory;
import net.sourceforge.welrolio.money.core.AccountType;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.TransactionFactory;
import net.sourceforge.welrolio.money.core.calculator.AverageCalculator;
import net.sourceforge.welrolio.money.core.calculator.SumCalculator;
import net.sourceforge.welrolio.money.core.formatter.CentsToEuroFormatter;
import net.sourceforge.welrolio.money.core.formatter.IgnoreNullIntegerFormatterDecorator;
import net.sourceforge.welrolio.money.ui.calculation.model.AmountCellContentProvider;
import net.sourceforge.welrolio.money.ui.calculation.model.CalculationContentProvider;
import net.sourceforge.welrolio.money.ui.calculation.model.RowData;
import net.sourceforge.welrolio.money.ui.calculation.model.RowDataType;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Control;
import org.junit.Test;

public class CalculationTest {

	private final Space space = new Space();

	/**
	 * Each booking falls on the 15th of the month, with the month counted from zero as in
	 * Calendar.
	 */
	private void book(int amount, IAccount from, IAccount to, int year, int month) {
		space.add(TransactionFactory.createTransaction(amount, from, to,
				new GregorianCalendar(year, month, 15).getTime()));
	}

	/**
	 * Sums or averages the transactions of a row that pass the filter; the average divides by 12,
	 * and a zero result is printed as an empty cell.
	 */
	private static AmountCellContentProvider cell(net.sourceforge.welrolio.core.util.IFilter<ITransaction> filter,
			boolean average) {
		return new AmountCellContentProvider(filter,
				new IgnoreNullIntegerFormatterDecorator(new CentsToEuroFormatter()),
				average ? new AverageCalculator(12) : new SumCalculator());
	}

	@Test
	public void theYearIsSummedPerAccountAndType() {
		IAccount cash = AccountFactory.createAccount("Geldbeutel");
		IAccount salary = AccountFactory.createAccount("Gehalt", AccountType.REVENUE);
		IAccount rent = AccountFactory.createAccount("Miete", AccountType.ISSUE);
		IAccount lottery = AccountFactory.createAccount("Lotto", AccountType.EXTRAORDINARY);
		for (IAccount account : new IAccount[] { cash, salary, rent, lottery }) {
			space.add(account);
		}
		// March 2026: salary pays 1200,00 into cash, and 600,00 of it goes to rent.
		book(120000, salary, cash, 2026, Calendar.MARCH);
		book(60000, cash, rent, 2026, Calendar.MARCH);
		book(30000, cash, rent, 2026, Calendar.APRIL);
		book(5000, lottery, cash, 2026, Calendar.APRIL);
		// A 2025 salary booking that the 2026 table must leave out: Gehalt stays at 1200,00, not
		// 2199,00.
		book(99900, salary, cash, 2025, Calendar.MARCH);

		CalculationContentProvider content = new CalculationContentProvider(space);
		// Before any input has been set there are no rows.
		assertEquals(0, content.getElements(null).length);
		// The year 2026 is the input; no viewer is given yet.
		content.inputChanged(null, null, 2026);
		List<String> rows = new ArrayList<String>();
		AmountCellContentProvider march = cell(new MonthFilter<ITransaction>(Month.MARCH), false);
		AmountCellContentProvider sum = cell(new EverythingFilter<ITransaction>(), false);
		AmountCellContentProvider average = cell(new EverythingFilter<ITransaction>(), true);
		for (Object element : content.getElements(null)) {
			RowData row = (RowData) element;
			rows.add((row.getType() == RowDataType.IMPORTANT ? "*" : "") + row.getName() + " "
					+ march.getCellContent(row) + " | " + sum.getCellContent(row) + " | "
					+ average.getCellContent(row));
		}
		// Each type gets a starred header row followed by its accounts, and cash has no row. The
		// SUM row sets revenue against issues: 1200 - 600 = 600 in March, 1200 - 900 = 300 for the
		// year, 300 / 12 = 25 on average. Lotto comes after SUM and is not part of it; its empty
		// March cell is a hidden zero, and 5000 / 12 cents is truncated to 416, shown as 4,16 €.
		assertEquals("[*ISSUE -600,00 \u20ac | -900,00 \u20ac | -75,00 \u20ac, "
				+ "Miete -600,00 \u20ac | -900,00 \u20ac | -75,00 \u20ac, "
				+ "*REVENUE 1200,00 \u20ac | 1200,00 \u20ac | 100,00 \u20ac, "
				+ "Gehalt 1200,00 \u20ac | 1200,00 \u20ac | 100,00 \u20ac, "
				+ "*SUM 600,00 \u20ac | 300,00 \u20ac | 25,00 \u20ac, "
				+ "Lotto  | 50,00 \u20ac | 4,16 \u20ac]", rows.toString());

		RowData issues = (RowData) content.getElements(null)[0];
		// The ISSUE header is drawn red, while the REVENUE header at index 2 gets no colour of its
		// own.
		assertEquals(new RGB(255, 0, 0), sum.getCellForeground(issues));
		assertNull(sum.getCellForeground((RowData) content.getElements(null)[2]));

		final List<String> refreshed = new ArrayList<String>();
		// A stub viewer that only counts refresh calls; the input stays 2026.
		content.inputChanged(new Viewer() {
			public Control getControl() { return null; }
			public Object getInput() { return null; }
			public ISelection getSelection() { return null; }
			public void refresh() { refreshed.add("refresh"); }
			public void setInput(Object input) { }
			public void setSelection(ISelection selection, boolean reveal) { }
		}, null, 2026);
		// Removing one booking must refresh the viewer exactly once.
		space.remove(space.getObjects(ITransaction.class).get(0));
		assertEquals(1, refreshed.size());
	}
}

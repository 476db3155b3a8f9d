/*
 * Computes one money cell for a row. It keeps the row's transactions that pass this column's
 * filter, passes them with the row's account filter to the calculator, and formats the resulting
 * integer. Text and colour are computed separately, so each call to getCellContent or
 * getCellForeground recalculates the amount.
 */
package net.sourceforge.welrolio.money.ui.calculation.model;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.welrolio.core.util.CollectionFilter;
import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.calculator.ICalculator;
import net.sourceforge.welrolio.money.core.formatter.IIntegerFormatter;

import org.eclipse.swt.graphics.RGB;

public class AmountCellContentProvider implements ICellContentProvider {

	private final ICalculator calculator;
	private final IFilter<ITransaction> filter;
	private final IIntegerFormatter formatter;
	/**
	 * A plain RGB value rather than an SWT Color, so it holds no OS resource; the label provider
	 * turns it into a cached Color.
	 */
	private RGB red;

	public AmountCellContentProvider(
		IFilter<ITransaction> filter,
		IIntegerFormatter formatter,
		ICalculator calculator) {
		this.red = new RGB(255, 0, 0);
		this.filter = filter;
		this.calculator = calculator;
		this.formatter = formatter;
	}

	public ICalculator getCalculator() {
		return calculator;
	}

	public String getCellContent(RowData rowdata) {
		return formatter.format(calculateAmount(rowdata));
	}

	private int calculateAmount(RowData rowdata) {
		List<ITransaction> filteredTransactions = filter(rowdata.getTransactions());
		return calculator.calculate(filteredTransactions, rowdata.getAccountFilter());
	}

	public IFilter<ITransaction> getFilter() {
		return filter;
	}

	public IIntegerFormatter getFormatter() {
		return formatter;
	}

	/**
	 * Collects the matching transactions into a new list, so the month and sum columns can each
	 * filter the same row independently.
	 */
	private List<ITransaction> filter(List<ITransaction> transactions) {
		List<ITransaction> result = new ArrayList<ITransaction>();
		CollectionFilter.filteredAddAll(transactions, filter, result);
		return result;
	}

	/**
	 * Only a negative amount gets red; zero and positive amounts return null, which means the
	 * default colour.
	 */
	public RGB getCellForeground(RowData rowData) {
		return calculateAmount(rowData) < 0 ? red : null;
	}

}

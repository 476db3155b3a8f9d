/*
 * Builds an Eclipse view that shows a table of per-account amounts for one year. The columns are
 * the account name, one column per Month value, SUM, AVERAGE, and the account name again. Each
 * column is paired with an ICellContentProvider at the same index in a list, which is handed to
 * CalculationLabelProvider. CalculationContentProvider builds the rows from the plugin's space.
 * The table shows no rows until setYear passes a year as the viewer input.
 */
package net.sourceforge.welrolio.money.ui.calculation;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.welrolio.core.TestersOnly;
import net.sourceforge.welrolio.core.util.EverythingFilter;
import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.core.util.date.Month;
import net.sourceforge.welrolio.core.util.date.MonthFilter;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.MoneyCorePlugin;
import net.sourceforge.welrolio.money.core.calculator.AverageCalculator;
import net.sourceforge.welrolio.money.core.calculator.SumCalculator;
import net.sourceforge.welrolio.money.core.formatter.CentsToEuroFormatter;
import net.sourceforge.welrolio.money.core.formatter.IIntegerFormatter;
import net.sourceforge.welrolio.money.core.formatter.IgnoreNullIntegerFormatterDecorator;
import net.sourceforge.welrolio.money.ui.IYearSetable;
import net.sourceforge.welrolio.money.ui.calculation.model.AmountCellContentProvider;
import net.sourceforge.welrolio.money.ui.calculation.model.CalculationContentProvider;
import net.sourceforge.welrolio.money.ui.calculation.model.CalculationLabelProvider;
import net.sourceforge.welrolio.money.ui.calculation.model.ICellContentProvider;
import net.sourceforge.welrolio.money.ui.calculation.model.NameCellContentProvider;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

public class CalculationView extends ViewPart implements IYearSetable {

	public static final String ID = "net.sourceforge.welrolio.money.ui.CalculationView";
	private TableViewer viewer;

	public CalculationView() {
		super();
	}

	public void createPartControl(Composite parent) {
		Composite top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);
		Table table =
			new Table(
				top,
				SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		viewer = new TableViewer(table);
		// CalculationLabelProvider looks up a provider by column index, so this list must follow
		// the column creation order exactly.
		List<ICellContentProvider> cellContentProviders = new ArrayList<ICellContentProvider>();
		addAccountColumn(table, cellContentProviders);
		for (Month m : Month.values()) {
			addColumn(
				table,
				cellContentProviders,
				createMonthCellContentProvider(m),
				m.toString(),
				75,
				SWT.RIGHT);
		}
		// EverythingFilter is used here so the sum covers every transaction of the row, i.e. all
		// months of the selected year.
		addColumn(
			table,
			cellContentProviders,
			createAmountCellContentProvider(new EverythingFilter<ITransaction>()),
			"SUM",
			85,
			SWT.RIGHT);
		// Uses the same all-transactions filter as SUM, but with an AverageCalculator that is
		// given the number of Month values instead of a SumCalculator.
		addColumn(
			table,
			cellContentProviders,
			new AmountCellContentProvider(
				new EverythingFilter<ITransaction>(),
				getFormatter(),
				new AverageCalculator(Month.values().length)),
			"AVERAGE",
			75,
			SWT.RIGHT);
		// A second name column at the right edge; its provider is appended last, so it matches the
		// last column index.
		addAccountColumn(table, cellContentProviders);
		viewer.setLabelProvider(new CalculationLabelProvider(cellContentProviders));
		viewer.setContentProvider(
			new CalculationContentProvider(MoneyCorePlugin.getDefault().getSpace()));
		// With a null input, CalculationContentProvider clears its year filter and getElements
		// returns an empty array, so the table starts empty while the provider still records the
		// viewer for later refreshes.
		viewer.setInput(null);
	}

	private void addAccountColumn(Table table, List<ICellContentProvider> cellContentProviders) {
		addColumn(
			table,
			cellContentProviders,
			new NameCellContentProvider(),
			"ACCOUNT",
			100,
			SWT.LEFT);
	}

	/**
	 * Each call creates a new decorated formatter, so every amount column gets its own instance.
	 */
	private IIntegerFormatter getFormatter() {
		return new IgnoreNullIntegerFormatterDecorator(new CentsToEuroFormatter());
	}

	/**
	 * Creating the SWT column and appending its provider in one step keeps column i and provider i
	 * aligned.
	 */
	private void addColumn(Table table, List<ICellContentProvider> cellContentProviders, ICellContentProvider cellContentProvider, String name, int width, int alignment) {
		TableColumn column = new TableColumn(table, SWT.NONE);
		column.setWidth(width);
		column.setText(name);
		column.setAlignment(alignment);
		cellContentProviders.add(cellContentProvider);
	}

	private AmountCellContentProvider createMonthCellContentProvider(Month month) {
		return createAmountCellContentProvider(new MonthFilter(month));

	}

	private AmountCellContentProvider createAmountCellContentProvider(IFilter<ITransaction> filter) {
		return new AmountCellContentProvider(filter, getFormatter(), new SumCalculator());
	}

	public void setFocus() {
		viewer.getTable().setFocus();
	}

	/**
	 * Only use this method for testing purposes.
	 * @return the viewer
	 */
	@TestersOnly
	public TableViewer getViewer() {
		return viewer;
	}

	/**
	 * The content provider's inputChanged turns this Integer into a YearFilter, and the viewer
	 * then asks it for the rows of that year.
	 */
	public void setYear(int year) {
		viewer.setInput(year);
	}
}

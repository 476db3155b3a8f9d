/*
 * Table of all transactions in the plugin's space, newest first, with columns for date, source,
 * target, amount and description. It implements IYearSetable so the outline view can restrict it
 * to one year through a viewer filter; changing the year swaps that filter. Double-clicking a row
 * asks the core plugin for a new transaction and copies the selected row's values into it. The
 * viewer is also the site's selection provider.
 */
package net.sourceforge.welrolio.money.ui;

import java.text.DateFormat;

import net.sourceforge.welrolio.core.space.ISpace;
import net.sourceforge.welrolio.core.util.date.YearFilter;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.MoneyCorePlugin;
import net.sourceforge.welrolio.money.core.formatter.CentsToEuroFormatter;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;

public class TransactionsView extends ViewPart implements IYearSetable {

	public static final String ID = "net.sourceforge.welrolio.money.ui.MoneyView";

	/**
	 * Adapts the core YearFilter to JFace: a row is shown only if the filter accepts its
	 * transaction. The year it holds is fixed at construction.
	 */
	private static class YearViewFilter extends ViewerFilter {

		private YearFilter<ITransaction> filter;

		YearViewFilter(Integer year) {
			filter = new YearFilter<ITransaction>(year);
		}

		public Integer getYear() {
			return filter.getYear();
		}

		public boolean select(Viewer viewer, Object parentElement,
				Object element) {
			return filter.evaluate((ITransaction) element);
		}
	}

	private final class TableLabelProvider extends LabelProvider implements
			ITableLabelProvider {
		private CentsToEuroFormatter euroConverter = new CentsToEuroFormatter();
		private DateFormat df = DateFormat.getDateInstance();

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		/**
		 * Column indexes match the order of the TableColumns created in createPartControl, so a
		 * change to one needs the same change to the other. Any index beyond 4 gives null.
		 */
		public String getColumnText(Object element, int columnIndex) {
			ITransaction t = (ITransaction) element;

			switch (columnIndex) {
			case 0:
				return df.format(t.getDate());
			case 1:
				return t.getFrom().toString();
			case 2:
				return t.getTo().toString();
			case 3:
				return euroConverter.format(t.getAmount());
			case 4:
				return t.getDescription();
			default:
				return null;
			}
		}
	}

	private TableViewer viewer;
	/**
	 * Current year filter. It stays null until setYear is first called, and until then every
	 * transaction is shown.
	 */
	private YearViewFilter filter;

	public void createPartControl(Composite parent) {
		Composite top = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();

		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);

		final Table table = new Table(top, SWT.SINGLE | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.FULL_SELECTION);
		table.setLayoutData(new GridData(GridData.FILL_BOTH));

		TableColumn column = new TableColumn(table, SWT.NONE, 0);
		column.setText("Datum");
		column.setWidth(80);

		column = new TableColumn(table, SWT.NONE, 1);
		column.setText("von");
		column.setWidth(120);

		column = new TableColumn(table, SWT.NONE, 2);
		column.setText("nach");
		column.setWidth(120);

		column = new TableColumn(table, SWT.NONE, 3);
		column.setText("Betrag");
		column.setWidth(70);
		column.setAlignment(SWT.RIGHT);

		column = new TableColumn(table, SWT.NONE, 4);
		column.setText("Beschreibung");
		column.setWidth(200);

		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		viewer = new TableViewer(table);

		ISpace space = MoneyCorePlugin.getDefault().getSpace();
		viewer.setLabelProvider(new TableLabelProvider());
		// Rows are the space's ITransaction objects supplied by TableContentProvider; the sorter
		// then orders them by descending date.
		viewer.setContentProvider(new TableContentProvider<ITransaction>(space, ITransaction.class));
		viewer.setSorter(new TransactionByDateSorter());
		viewer.setInput(space);

		// double click copies the selected transaction into a new one
		viewer.getTable().addMouseListener(new MouseListener() {
            public void mouseDoubleClick(MouseEvent e) {
                IStructuredSelection selection = (IStructuredSelection)
                        viewer.getSelection();
                ITransaction transaction =
                        (ITransaction) selection.getFirstElement();
                // A double-click with no row selected gives a null first element, and no copy is
                // made.
                if (transaction == null) {
                    return;
                }

                // All five shown fields are set from the source, so the copy looks the same in the
                // table until it is edited.
                ITransaction newTransaction =
                        MoneyCorePlugin.getDefault().createTransaction();
                newTransaction.setAmount(transaction.getAmount());
                newTransaction.setDate(transaction.getDate());
                newTransaction.setDescription(transaction.getDescription());
                newTransaction.setTo(transaction.getTo());
                newTransaction.setFrom(transaction.getFrom());
            }

            public void mouseDown(MouseEvent e) {
            }

            public void mouseUp(MouseEvent e) {
            }
        });

        getSite().setSelectionProvider(viewer);
	}

	public void setFocus() {}

	public void setYear(int year) {
		// Setting the same year again changes nothing, so repeated selection of one year does not
		// rebuild filters. The first call only adds a filter.
		if (filter == null || filter.getYear().intValue() != year) {
			YearViewFilter newfilter = new YearViewFilter(year);
			// The new filter is added before the old one is removed, so the table never passes
			// through a state with no year filter, which would briefly show every transaction. For
			// example, switching from 2007 to 2008 first applies both filters, showing nothing
			// because no date lies in both years, and then drops 2007.
			getViewer().addFilter(newfilter);
			if (filter != null) {
				getViewer().removeFilter(filter);
			}

			filter = newfilter;
		}
	}

	public TableViewer getViewer() {
		return viewer;
	}
}

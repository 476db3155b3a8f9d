/*
 * Fills a name column with the row's name and never changes its colour.
 */
package net.sourceforge.welrolio.money.ui.calculation.model;

import org.eclipse.swt.graphics.RGB;

public class NameCellContentProvider implements ICellContentProvider {

	public RGB getCellForeground(RowData rowData) {
		return null;
	}

	public String getCellContent(RowData rowdata) {
		return rowdata.getName();
	}

}

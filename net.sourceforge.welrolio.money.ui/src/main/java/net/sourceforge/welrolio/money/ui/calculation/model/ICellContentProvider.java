/*
 * Gives one column's text and optional foreground colour for a row; a null colour means the
 * default.
 */
package net.sourceforge.welrolio.money.ui.calculation.model;

import org.eclipse.swt.graphics.RGB;

public interface ICellContentProvider {

	String getCellContent(RowData rowdata);

	RGB getCellForeground(RowData rowData);

}

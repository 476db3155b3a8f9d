/*
 * Renders the calculation table. The cell text and foreground colour come from the
 * ICellContentProvider at the same index as the column, and IMPORTANT rows are shown in bold. Each
 * distinct RGB creates one SWT Color, which is cached and disposed along with this provider.
 */
package net.sourceforge.welrolio.money.ui.calculation.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.PlatformUI;

public class CalculationLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider, ITableFontProvider {

	private final List<ICellContentProvider> cellContentProviders;

	/**
	 * This provider owns the cached Colors, keyed by RGB value, so equal RGBs share one Color.
	 */
	private Map<RGB, Color> colors = new HashMap<RGB, Color>();

	public CalculationLabelProvider(List<ICellContentProvider> cellContentProviders) {
		this.cellContentProviders = cellContentProviders;
	}

	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// Needs at least as many providers as table columns, otherwise get throws
		// IndexOutOfBoundsException.
		return getCellContentProvider(columnIndex).getCellContent((RowData) element);
	}

	private ICellContentProvider getCellContentProvider(int columnIndex) {
		return cellContentProviders.get(columnIndex);
	}

	public List<ICellContentProvider> getCellContentProviders() {
		return cellContentProviders;
	}

	public Color getForeground(Object element, int columnIndex) {
		RowData rowData = (RowData) element;
		RGB foreground = getCellContentProvider(columnIndex).getCellForeground(rowData);
		if(foreground==null) {
			return null;
		}
		if(colors.containsKey(foreground)) {
			return colors.get(foreground);
		}
		// The new Color takes a display resource; it is released in dispose.
		Color color = new Color(PlatformUI.getWorkbench().getDisplay(), foreground);
		colors.put(foreground, color);
		return color;
	}

	
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	public Font getFont(Object element, int columnIndex) {
		RowData rowData = (RowData) element;
		if(rowData.getType() == RowDataType.IMPORTANT) {
			// The bold font comes from the shared JFace registry, so this provider does not own it
			// and does not dispose it.
			return JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT);
		}
		return null;
	}

	@Override
	public void dispose() {
		super.dispose();
		for (Color color : colors.values()) {
			color.dispose();
		}
	}
	
	
	
	
}

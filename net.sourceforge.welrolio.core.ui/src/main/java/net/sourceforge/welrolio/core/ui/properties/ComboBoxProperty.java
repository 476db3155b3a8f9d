package net.sourceforge.welrolio.core.ui.properties;

import java.util.List;

import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * Property chosen from a list of values, each shown by its toString.
 */
public class ComboBoxProperty extends AbstractProperty {

	private final List<?> values;

	public ComboBoxProperty(String id, String displayName, List<?> values) {
		super(id, displayName);
		this.values = values;
	}

	public IPropertyDescriptor createPropertyDescriptor() {
		// Labels follow list order, so label i matches the index i used as the editor value.
		String[] labels = new String[values.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = values.get(i).toString();
		}
		return new ComboBoxPropertyDescriptor(getId(), getDisplayName(), labels);
	}

	/**
	 * The cell editor works with the index into the list; -1 for a value not in it.
	 */
	public Object toEditorValue(Object value) {
		return values.indexOf(value);
	}

	/**
	 * editorValue must be an Integer index within the list. An index of -1, or any other index
	 * outside the list, throws.
	 */
	public Object toModelValue(Object editorValue) {
		return values.get((Integer) editorValue);
	}
}

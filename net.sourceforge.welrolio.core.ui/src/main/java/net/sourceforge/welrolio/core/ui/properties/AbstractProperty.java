package net.sourceforge.welrolio.core.ui.properties;

import net.sourceforge.welrolio.core.text.ParseException;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * One property of a space object as the Properties view edits it; the id is the name of the
 * property in the object.
 */
public abstract class AbstractProperty {

	private final String id;
	private final String displayName;

	/**
	 * id is also the key under which PropertySourceAdapter stores this property, so two properties
	 * with the same id replace each other there.
	 */
	protected AbstractProperty(String id, String displayName) {
		this.id = id;
		this.displayName = displayName;
	}

	public String getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Called each time the adapter is asked for its descriptors.
	 */
	public abstract IPropertyDescriptor createPropertyDescriptor();

	/**
	 * Converts the value of the object to the value of the cell editor.
	 */
	public abstract Object toEditorValue(Object value);

	/**
	 * Converts the value of the cell editor to the value of the object.
	 * 
	 * @throws ParseException if the editor's value does not parse
	 */
	public abstract Object toModelValue(Object editorValue) throws ParseException;
}

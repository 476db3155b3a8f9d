/*
 * Routes the Properties view's requests by id to the registered property, which builds the
 * descriptor and converts between the object's value and the editor's. The id doubles as the
 * object's property name.
 */
package net.sourceforge.welrolio.core.ui.properties;

import java.util.LinkedHashMap;
import java.util.Map;

import net.sourceforge.welrolio.core.space.ISpaceObject;
import net.sourceforge.welrolio.core.text.ParseException;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Lets the Properties view edit the properties put here of one space object.
 */
public class PropertySourceAdapter implements IPropertySource {

	private final ISpaceObject object;
	/**
	 * Insertion-ordered, so descriptors appear in the order the properties were put; a second
	 * property with the same id replaces the first but keeps its place.
	 */
	private final Map<Object, AbstractProperty> properties = new LinkedHashMap<Object, AbstractProperty>();

	public PropertySourceAdapter(ISpaceObject object) {
		this.object = object;
	}

	public void putProperty(AbstractProperty property) {
		properties.put(property.getId(), property);
	}

	public Object getEditableValue() {
		return object;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		IPropertyDescriptor[] descriptors = new IPropertyDescriptor[properties.size()];
		int i = 0;
		for (AbstractProperty property : properties.values()) {
			descriptors[i++] = property.createPropertyDescriptor();
		}
		return descriptors;
	}

	public Object getPropertyValue(Object id) {
		// The id must be one that was put. The object's raw value is converted for the editor; for
		// example, a null date becomes an empty string.
		return properties.get(id).toEditorValue(object.getValue((String) id));
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	/**
	 * A value that does not parse leaves the property as it was.
	 */
	public void setPropertyValue(Object id, Object value) {
		try {
			object.setValue((String) id, properties.get(id).toModelValue(value));
		} catch (ParseException e) {
			// the old value stays
		}
	}
}

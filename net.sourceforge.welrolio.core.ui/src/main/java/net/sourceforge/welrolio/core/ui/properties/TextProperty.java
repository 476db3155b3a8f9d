/*
 * Describes a property edited as plain text. The editor value is the model value's toString, or an
 * empty string for null. The parser given at construction, a NullParser unless a subclass passes
 * another, turns edited text back into the model value and throws ParseException when the text
 * does not parse.
 */
package net.sourceforge.welrolio.core.ui.properties;

import net.sourceforge.welrolio.core.text.IParser;
import net.sourceforge.welrolio.core.text.NullParser;
import net.sourceforge.welrolio.core.text.ParseException;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Property edited as text; the parser turns the text into the object's value.
 */
public class TextProperty extends AbstractProperty {

	private final IParser<?> parser;

	public TextProperty(String id, String displayName) {
		this(id, displayName, new NullParser());
	}

	protected TextProperty(String id, String displayName, IParser<?> parser) {
		super(id, displayName);
		this.parser = parser;
	}

	public IPropertyDescriptor createPropertyDescriptor() {
		return new TextPropertyDescriptor(getId(), getDisplayName());
	}

	public Object toEditorValue(Object value) {
		return value == null ? "" : value.toString();
	}

	public Object toModelValue(Object editorValue) throws ParseException {
		return parser.parse((String) editorValue);
	}
}

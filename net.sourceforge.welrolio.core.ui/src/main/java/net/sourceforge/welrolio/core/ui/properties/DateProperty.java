package net.sourceforge.welrolio.core.ui.properties;

import java.text.DateFormat;

import net.sourceforge.welrolio.core.text.DateParser;

/**
 * Property holding a Date, edited as text in the given format.
 */
public class DateProperty extends TextProperty {

	private final DateFormat format;

	public DateProperty(String id, String displayName, DateFormat format) {
		super(id, displayName, new DateParser(format));
		this.format = format;
	}

	@Override
	public Object toEditorValue(Object value) {
		// Formats with the same DateFormat the parser is built from, so the shown text is in the
		// form editing expects.
		return value == null ? "" : format.format(value);
	}
}

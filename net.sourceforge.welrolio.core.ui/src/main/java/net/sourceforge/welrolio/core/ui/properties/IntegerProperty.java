package net.sourceforge.welrolio.core.ui.properties;

import net.sourceforge.welrolio.core.text.IntegerParser;

/**
 * Property holding an Integer, edited as text.
 */
public class IntegerProperty extends TextProperty {

	/**
	 * The value is shown through toString and read back with IntegerParser.
	 */
	public IntegerProperty(String id, String displayName) {
		super(id, displayName, new IntegerParser());
	}
}

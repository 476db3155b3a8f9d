/*
 * Checks PropertySourceAdapter against a plain SpaceObject. Text, integer and date properties
 * store parsed values, and later edits that fail to parse leave the earlier value in place. A
 * combo box maps between list indexes and list entries.
 */
package net.sourceforge.welrolio.core.ui.properties;

import static org.junit.Assert.assertEquals;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import net.sourceforge.welrolio.core.space.SpaceObject;

import org.junit.Test;

public class PropertySourceAdapterTest {

	private final SpaceObject object = new SpaceObject("thing");
	private final PropertySourceAdapter adapter = new PropertySourceAdapter(object);
	private final DateFormat format = DateFormat.getDateInstance();

	@Test
	public void textThatDoesNotParseLeavesTheValue() {
		adapter.putProperty(new TextProperty("name", "Name"));
		adapter.putProperty(new IntegerProperty("amount", "Amount"));
		adapter.putProperty(new DateProperty("date", "Date", format));
		Date date = new GregorianCalendar(2026, 2, 3).getTime();

		adapter.setPropertyValue("name", "Miete");
		adapter.setPropertyValue("amount", "-1250");
		adapter.setPropertyValue("date", format.format(date));
		// Neither this amount with a comma nor the word on the next line parses under the integer
		// and date parsers, so the values set just before stay.
		adapter.setPropertyValue("amount", "12,50");
		adapter.setPropertyValue("date", "tomorrow");

		assertEquals("Miete", object.getValue("name"));
		assertEquals(-1250, object.getValue("amount"));
		assertEquals(date, object.getValue("date"));
		assertEquals(format.format(date), adapter.getPropertyValue("date"));
		assertEquals("-1250", adapter.getPropertyValue("amount"));
		assertEquals(3, adapter.getPropertyDescriptors().length);
	}

	@Test
	public void aComboBoxChoosesFromItsList() {
		adapter.putProperty(new ComboBoxProperty("colour", "Colour", Arrays.asList("red", "green")));
		// The colour was never set, so indexOf of its null value in the list yields -1.
		assertEquals(-1, adapter.getPropertyValue("colour"));
		adapter.setPropertyValue("colour", 1);
		assertEquals("green", object.getValue("colour"));
		assertEquals(1, adapter.getPropertyValue("colour"));
	}
}

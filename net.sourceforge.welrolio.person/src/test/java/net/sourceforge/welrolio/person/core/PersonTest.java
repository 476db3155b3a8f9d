/*
 * Saves persons to an XML file and loads them into a new space to check that names, notes and
 * birthdays survive, and that the birthday filter keeps only persons with a date. A second test
 * checks the next-birthday adapter for birthdays still ahead in the current year and ones already
 * past. The open helper wires a fresh Persistence and Space to a document each time it is called.
 */
package net.sourceforge.welrolio.person.core;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.io.XMLExport;
import net.sourceforge.welrolio.core.space.Space;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PersonTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final PersonCorePlugin plugin = new PersonCorePlugin();
	private Persistence persistence;
	private Space space;

	/**
	 * Converters are added and the proxy factory is set before setDocument, and the reload in the
	 * first test calls this helper again, so both runs start from a fresh Persistence and Space.
	 */
	private void open(Document document) {
		persistence = new Persistence();
		plugin.addConverters(persistence);
		space = new Space();
		space.setProxyFactory(persistence);
		persistence.setDocument(document, space);
	}

	/** A date the given number of days from now, the given number of years back. */
	private static Date daysFromNow(int days, int yearsBack) {
		// Days are added before the years are taken off: (2, 30) gives the date two days ahead,
		// thirty years back.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, days);
		calendar.add(Calendar.YEAR, -yearsBack);
		return calendar.getTime();
	}

	private static String day(Date date) {
		// Formats the date alone, so only calendar days are compared and the time of day is
		// ignored.
		return DateFormat.getDateInstance().format(date);
	}

	@Test
	public void aPersonIsBackAfterARestart() throws Exception {
		open(new Document(new Element("data")));
		IPerson anna = plugin.createPerson();
		space.add(anna);
		// Name, notes and birthday are set after the person was added, and the export below must
		// still contain them.
		anna.setName("Anna");
		anna.setData("Tel. 1234");
		// One day after the epoch, 86400000 milliseconds.
		anna.setBirthday(new Date(86400000L));
		space.add(plugin.createPerson());

		File file = new File(folder.getRoot(), "person.xml");
		new XMLExport(persistence, file.getPath()).writeXML();
		// The birthday is written as its millisecond value in text.
		assertEquals("86400000", persistence.getDocument().getRootElement().getChild("person")
				.getChildText(IPerson.BIRTHDAY));
		open(new SAXBuilder().build(file));

		List<IPerson> persons = space.getObjects(IPerson.class);
		assertEquals(2, persons.size());
		// The persons come back in the order they were added.
		assertEquals("Anna", persons.get(0).getName());
		assertEquals("Tel. 1234", persons.get(0).getData());
		assertEquals(new Date(86400000L), persons.get(0).getBirthday());
		// The second person was never named, so it keeps the default name and has no birthday.
		assertEquals(IPerson.DEFAULT_PERSON, persons.get(1).getName());
		assertEquals(null, persons.get(1).getBirthday());

		List<IPerson> withBirthday = space.getObjects(IPerson.class, new PersonsWithBirthdayFilter());
		assertEquals(1, withBirthday.size());
		assertEquals("Anna", withBirthday.get(0).getName());
	}

	@Test
	public void theNextBirthdayIsThisYearsOrNextYears() {
		IPerson anna = plugin.createPerson();
		anna.setName("Anna");
		// Two days before the 30th birthday, so the next birthday falls two days from now in the
		// current year.
		anna.setBirthday(daysFromNow(2, 30));
		IDateInformation coming = new PersonBirthdayDateInformationAdapter(anna);
		assertEquals(day(daysFromNow(2, 0)), day(coming.getDate()));
		assertEquals("Birthday (30 years) of Anna", coming.getDescription());

		// Two days after this year's birthday, so the next one falls a year later and is the 31st.
		anna.setBirthday(daysFromNow(-2, 30));
		IDateInformation past = new PersonBirthdayDateInformationAdapter(anna);
		assertEquals(day(daysFromNow(-2, -1)), day(past.getDate()));
		assertEquals("Birthday (31 years) of Anna", past.getDescription());
	}
}

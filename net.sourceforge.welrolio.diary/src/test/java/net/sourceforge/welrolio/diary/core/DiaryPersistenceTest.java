/*
 * Checks that diary days survive a save and reload. Each open builds a fresh Persistence with the
 * diary plug-in's converters and a fresh Space whose proxies that Persistence makes. Saving uses
 * XMLExport, and reloading parses the written file. Dates must come back even when the default
 * locale differs between writing and reading.
 */
package net.sourceforge.welrolio.diary.core;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.io.XMLExport;
import net.sourceforge.welrolio.core.space.Space;
import net.sourceforge.welrolio.diary.core.internal.Day;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiaryPersistenceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Persistence persistence;
	private Space space;

	private void open(Document document) {
		persistence = new Persistence();
		new DiaryCorePlugin().addConverters(persistence);
		space = new Space();
		space.setProxyFactory(persistence);
		persistence.setDocument(document, space);
	}

	private static IDay day(int year, int month, int day) {
		IDay result = new Day();
		result.setDate(new GregorianCalendar(year, month, day).getTime());
		return result;
	}

	@Test
	public void daysAndTheirTextsAreBackAfterARestart() throws Exception {
		open(new Document(new Element("data")));
		IDay first = day(2026, 0, 1);
		space.add(first);
		// The text is set after add, so the change is made on an object already in the space.
		first.setText("Neujahr");
		space.add(day(2026, 0, 2));

		File file = new File(folder.getRoot(), "diary.xml");
		new XMLExport(persistence, file.getPath()).writeXML();
		open(new SAXBuilder().build(file));

		List<IDay> days = space.getObjects(IDay.class);
		assertEquals(2, days.size());
		assertEquals("Neujahr", days.get(0).getText());
		assertEquals(new GregorianCalendar(2026, 0, 1).getTime(), days.get(0).getDate());
		// The second day's text was never set, so it comes back as the empty string a new Day
		// starts with.
		assertEquals("", days.get(1).getText());
	}

	@Test
	public void theDateIsBackAfterARestartInAnotherLocale() throws Exception {
		Locale locale = Locale.getDefault();
		try {
			// The day is written under the US locale and read back under the German one, and the
			// date must survive the change of format.
			Locale.setDefault(Locale.US);
			open(new Document(new Element("data")));
			space.add(day(2026, 4, 1));
			File file = new File(folder.getRoot(), "diary.xml");
			new XMLExport(persistence, file.getPath()).writeXML();
			Locale.setDefault(Locale.GERMANY);
			open(new SAXBuilder().build(file));
			assertEquals(new GregorianCalendar(2026, 4, 1).getTime(), space.getObjects(IDay.class).get(0).getDate());
		} finally {
			Locale.setDefault(locale);
		}
	}
}

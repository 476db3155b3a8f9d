/*
 * Writes a workarea's text to an XML file and reads the file into a fresh space to check that the
 * single workarea and its text come back. The open helper is called once for the new document and
 * once for the saved file.
 */
package net.sourceforge.welrolio.workarea.core;

import static org.junit.Assert.assertEquals;

import java.io.File;

import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.io.XMLExport;
import net.sourceforge.welrolio.core.space.Space;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WorkareaPersistenceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final WorkareaCorePlugin plugin = new WorkareaCorePlugin();
	private Persistence persistence;
	private Space space;

	/**
	 * Converters and proxy factory are set before setDocument, and the reload calls this helper
	 * again for a fresh Persistence and Space.
	 */
	private void open(Document document) {
		persistence = new Persistence();
		plugin.addConverters(persistence);
		space = new Space();
		space.setProxyFactory(persistence);
		persistence.setDocument(document, space);
	}

	@Test
	public void theTextIsBackAfterARestart() throws Exception {
		open(new Document(new Element("data")));
		IWorkarea workarea = plugin.createWorkarea();
		// A new workarea starts with empty text.
		assertEquals("", workarea.getText());
		space.add(workarea);
		// The text is set after the workarea was added to the space, and the export must still
		// carry it.
		workarea.setText("Milch kaufen");

		File file = new File(folder.getRoot(), "workarea.xml");
		new XMLExport(persistence, file.getPath()).writeXML();
		// Reloads from the written file so that only what reached the XML can be checked below.
		open(new SAXBuilder().build(file));

		assertEquals(1, space.getObjects(IWorkarea.class).size());
		assertEquals("Milch kaufen", space.getObjects(IWorkarea.class).get(0).getText());
	}
}

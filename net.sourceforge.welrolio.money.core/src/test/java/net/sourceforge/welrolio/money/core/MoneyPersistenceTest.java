/*
 * Tests saving and loading of the money data. open builds a Persistence with the money plug-in's
 * converters and a Space fed from a JDOM document, and restart writes that document to a file and
 * opens the parsed file again. The cases cover round trips of accounts and transactions, older
 * files with numeric types and missing ids, id numbering, locale-independent dates, proxies that
 * write changes into their element, automatic saving and stopping the plug-in.
 */
package net.sourceforge.welrolio.money.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import net.sourceforge.welrolio.core.io.AutomaticSaver;
import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.io.XMLExport;
import net.sourceforge.welrolio.core.space.Space;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The money space as the plug-in keeps it: a Space with Persistence and the plug-in's converters.
 */
public class MoneyPersistenceTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final Date NEW_YEAR = new GregorianCalendar(2026, 0, 1).getTime();

	private Persistence persistence;
	private Space space;

	private void open(Document document) {
		persistence = new Persistence();
		new MoneyCorePlugin().addConverters(persistence);
		space = new Space();
		space.setProxyFactory(persistence);
		persistence.setDocument(document, space);
	}

	private void restart() throws Exception {
		File file = new File(folder.getRoot(), "money.xml");
		new XMLExport(persistence, file.getPath()).writeXML();
		open(new SAXBuilder().build(file));
	}

	/**
	 * Returns the last account the space lists after the add, rather than the argument, so later
	 * references point to the object the space holds.
	 */
	private IAccount add(IAccount account) {
		space.add(account);
		List<IAccount> accounts = space.getObjects(IAccount.class);
		return accounts.get(accounts.size() - 1);
	}

	@Test
	public void accountsAndTransactionsAreBackAfterARestart() throws Exception {
		open(new Document(new Element("data")));
		IAccount cash = add(AccountFactory.createAccount("Geldbeutel"));
		IAccount salary = add(AccountFactory.createAccount("Gehalt", AccountType.REVENUE));
		space.add(TransactionFactory.createTransaction(0, salary, cash));
		// The transaction is fetched back from the space for the same reason as in add.
		ITransaction transaction = space.getObjects(ITransaction.class).get(0);
		transaction.setAmount(150000);
		transaction.setDescription("Lohn");

		restart();

		assertEquals(2, space.getObjects(IAccount.class).size());
		transaction = space.getObjects(ITransaction.class).get(0);
		assertEquals(150000, transaction.getAmount());
		assertEquals("Lohn", transaction.getDescription());
		// After restart the transaction's ends are the very account objects the space lists:
		// salary was added second and cash first.
		assertSame(space.getObjects(IAccount.class).get(1), transaction.getFrom());
		assertEquals("Gehalt", transaction.getFrom().getName());
		assertEquals(AccountType.REVENUE, transaction.getFrom().getAccountType());
		assertSame(space.getObjects(IAccount.class).get(0), transaction.getTo());
	}

	@Test
	public void olderFilesWithNumericTypesAndWithoutIdsLoad() throws Exception {
		Element data = new Element("data");
		// Types 0 and 2 are AccountType ordinals, CASH and ISSUE, the form older files use; the
		// first account has no id.
		data.addContent(new Element("account").setAttribute("name", "Bank").setAttribute("type", "0"));
		data.addContent(new Element("account").setAttribute("name", "Miete").setAttribute("type", "2")
				.setAttribute("id", "7"));
		// The empty from reference loads as the null account, and to refers to the account with id
		// 7.
		data.addContent(new Element("transaction").setAttribute("description", "")
				.setAttribute("date", DateFormat.getDateInstance().format(NEW_YEAR))
				.setAttribute("from", "").setAttribute("to", "7").setAttribute("amount", "5"));
		open(new Document(data));

		// the elements with an id come first
		List<IAccount> accounts = space.getObjects(IAccount.class);
		assertEquals("Miete", accounts.get(0).getName());
		assertEquals(AccountType.ISSUE, accounts.get(0).getAccountType());
		assertEquals(AccountType.CASH, accounts.get(1).getAccountType());
		ITransaction transaction = space.getObjects(ITransaction.class).get(0);
		assertSame(accounts.get(0), transaction.getTo());
		assertSame(AccountFactory.getNullAccount(), transaction.getFrom());
		assertEquals(NEW_YEAR, transaction.getDate());

		// numbered after the ids of the file, and kept on the next save
		assertTrue(persistence.getIdGenerator().getMinimumID() > 7);
		add(AccountFactory.createAccount());
		restart();
		// The new account and both loaded ones come back, and every saved element now carries a
		// numeric id.
		assertEquals(3, space.getObjects(IAccount.class).size());
		assertEquals(1, space.getObjects(ITransaction.class).size());
		for (Object e : persistence.getDocument().getRootElement().getChildren()) {
			assertTrue(((Element) e).getAttributeValue("id").matches("\\d+"));
		}
	}

	@Test
	public void anElementWithoutIdGetsNoIdThatTheFileUses() {
		Element data = new Element("data");
		// The transaction precedes the account with id 1 and has no id itself; it must get 2, the
		// next free number, not 1.
		data.addContent(new Element("transaction").setAttribute("description", "")
				.setAttribute("date", "01.01.2026").setAttribute("from", "1").setAttribute("to", "1")
				.setAttribute("amount", "5"));
		data.addContent(new Element("account").setAttribute("name", "Bank").setAttribute("type", "CASH")
				.setAttribute("id", "1"));
		open(new Document(data));
		assertEquals("2", data.getChild("transaction").getAttributeValue("id"));
		assertSame(space.getObjects(ITransaction.class).get(0), persistence.getSpaceObject(2L));
	}

	@Test
	public void theDateIsBackAfterARestartInAnotherLocale() throws Exception {
		Locale locale = Locale.getDefault();
		try {
			Locale.setDefault(Locale.US);
			open(new Document(new Element("data")));
			IAccount none = AccountFactory.getNullAccount();
			space.add(TransactionFactory.createTransaction(5, none, none, NEW_YEAR));
			// The date is written under the US locale and read back under the German one.
			Locale.setDefault(Locale.GERMANY);
			restart();
			assertEquals(NEW_YEAR, space.getObjects(ITransaction.class).get(0).getDate());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void aLoadedProxyKeepsItsListenersAndWritesChangesBack() {
		Element data = new Element("data");
		data.addContent(new Element("account").setAttribute("name", "Bank").setAttribute("type", "CASH")
				.setAttribute("id", "1"));
		open(new Document(data));
		final List<String> heard = new ArrayList<String>();
		IAccount bank = space.getObjects(IAccount.class).get(0);
		bank.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent evt) {
				heard.add(evt.getPropertyName());
			}
		});
		// The loaded object is a proxy: renaming it both notifies the listener and updates the
		// element's attribute, while the id stays.
		bank.setName("Sparbuch");
		assertEquals("[name]", heard.toString());
		assertEquals("Sparbuch", data.getChild("account").getAttributeValue("name"));
		assertEquals("1", data.getChild("account").getAttributeValue("id"));
		assertSame(bank, persistence.getSpaceObject(1L));
	}

	@Test
	public void anAddedObjectIsSavedAutomatically() throws Exception {
		open(new Document(new Element("data")));
		File file = new File(folder.getRoot(), "saved.xml");
		// The saver listens to the space. After the add it runs on a daemon thread, and the test
		// polls up to 50 times at 100 ms, five seconds in all, for the file to appear.
		AutomaticSaver saver = new AutomaticSaver(space, new XMLExport(persistence, file.getPath()));
		space.addSpaceListener(saver);
		space.add(AccountFactory.createAccount());
		Thread thread = new Thread(saver);
		thread.setDaemon(true);
		thread.start();
		for (int i = 0; i < 50 && !file.exists(); i++) {
			Thread.sleep(100);
		}
		// The file is read as UTF-8 and must contain the text the new account was saved with.
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("neues Konto"));
	}

	@Test
	public void aPluginWhoseSpaceWasNeverOpenedStops() throws Exception {
		// Stopping a freshly created plug-in with a null context must not throw, even though no
		// space was opened.
		new MoneyCorePlugin().stop(null);
	}
}

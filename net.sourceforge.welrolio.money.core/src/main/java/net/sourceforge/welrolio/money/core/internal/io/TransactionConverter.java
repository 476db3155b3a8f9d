/*
 * Maps transactions to and from XML elements with description, date, from, to and amount
 * attributes. Accounts are written as the persisted id of their persistence proxy and read back by
 * that id through the resolver. An id that does not parse becomes the shared null account. Dates
 * are written in a fixed day.month.year pattern and read in that pattern first, then in the
 * default locale's format. The SimpleDateFormat fields are not thread-safe, so sharing one
 * converter across threads needs outside locking.
 */
package net.sourceforge.welrolio.money.core.internal.io;

import java.lang.reflect.Proxy;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.sourceforge.welrolio.core.io.Converter;
import net.sourceforge.welrolio.core.io.ILocalResolver;
import net.sourceforge.welrolio.core.io.Persistence;
import net.sourceforge.welrolio.core.io.PersistenceProxyInvocationHandler;
import net.sourceforge.welrolio.core.space.ISpaceObject;
import net.sourceforge.welrolio.money.core.AccountFactory;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;
import net.sourceforge.welrolio.money.core.TransactionFactory;

import org.jdom.Element;

public class TransactionConverter implements Converter<ITransaction> {

	/**
	 * Dates are written in one fixed format, so a file reads back in every default locale.
	 */
	private DateFormat df = new SimpleDateFormat("dd.MM.yyyy");

	/**
	 * Files written before hold their dates in the default locale's format.
	 */
	private DateFormat localDf = DateFormat.getDateInstance();

	public void fillXMLElement(ITransaction transaction, Element element) {
		element.setAttribute("description", transaction.getDescription());
		element.setAttribute("date", df.format(transaction.getDate()));
		element.setAttribute("from", getID(transaction.getFrom()));
		element.setAttribute("to", getID(transaction.getTo()));
		element.setAttribute("amount", transaction.getAmount() + "");
	}

	public Class<ITransaction> getInterface() {
		return ITransaction.class;
	}

	public ITransaction toSpaceObject(Element element, ILocalResolver resolver) {
		// Starts from a transaction with the current date and null accounts on both sides; each
		// field is then overwritten from the element.
		ITransaction transaction = TransactionFactory.createTransaction();
		transaction.setDescription(element.getAttributeValue("description"));
		// A missing or non-numeric amount throws NumberFormatException out of the method.
		transaction.setAmount(Integer.parseInt(element
				.getAttributeValue("amount")));
		try {
			String date = element.getAttributeValue("date");
			// Parsing with a ParsePosition returns null instead of throwing, so a miss falls
			// through to localDf. Only localDf's ParseException reaches the catch, which keeps the
			// current date.
			Date fixed = df.parse(date, new ParsePosition(0));
			transaction.setDate(fixed != null ? fixed : localDf.parse(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			// The empty string that getID writes for a non-proxy account fails parseInt and maps
			// back to the null account. The id is read as an int and widened to Long.
			int accountID = Integer.parseInt(element.getAttributeValue("from"));
			transaction.setFrom((IAccount) resolver
					.getSpaceObject(new Long(accountID)));
		} catch (NumberFormatException e) {
			transaction.setFrom(AccountFactory.getNullAccount());
		}
		try {
			int accountID = Integer.parseInt(element.getAttributeValue("to"));
			transaction.setTo((IAccount) resolver
					.getSpaceObject(new Long(accountID)));
		} catch (NumberFormatException e) {
			transaction.setTo(AccountFactory.getNullAccount());
		}
		return transaction;
	}

	/**
	 * Returns the persisted id of a proxied space object, or an empty string
	 * for objects that are not persistence proxies.
	 */
	private String getID(ISpaceObject proxy) {
		// Objects that are not proxies, such as the shared null account, get an empty id.
		if (!Proxy.isProxyClass(proxy.getClass()))
			return "";
		PersistenceProxyInvocationHandler invocationHandler = (PersistenceProxyInvocationHandler) Proxy
				.getInvocationHandler(proxy);
		String idAttributeValue = invocationHandler.getElement()
				.getAttributeValue(Persistence.ID_ATTRIBUTE);
		// Parsing and reprinting normalizes the id, and throws NumberFormatException if the
		// attribute is not numeric.
		return Long.parseLong(idAttributeValue) + "";
	}

}

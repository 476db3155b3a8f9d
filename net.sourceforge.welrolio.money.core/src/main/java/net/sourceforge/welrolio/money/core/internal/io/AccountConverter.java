/*
 * Maps accounts to and from XML elements with "name" and "type" attributes. Writing stores the
 * type's toString. Reading first tries the type string as an enum constant name through valueOf,
 * then as an ordinal number.
 */
package net.sourceforge.welrolio.money.core.internal.io;

import net.sourceforge.welrolio.core.io.Converter;
import net.sourceforge.welrolio.core.io.ILocalResolver;
import net.sourceforge.welrolio.money.core.AccountFactory;
import net.sourceforge.welrolio.money.core.AccountType;
import net.sourceforge.welrolio.money.core.IAccount;

import org.jdom.Element;

public class AccountConverter implements Converter<IAccount> {

	public void fillXMLElement(IAccount account, Element element) {
		element.setAttribute("name", account.getName());
		element.setAttribute("type", account.getAccountType().toString());
	}

	public Class<IAccount> getInterface() {
		return IAccount.class;
	}

	public IAccount toSpaceObject(Element element, ILocalResolver resolver) {
		String name = element.getAttributeValue("name");
		String typeString = element.getAttributeValue("type");
		// The fresh account is CASH, so a number outside 0 to 3 leaves it CASH.
		IAccount account = AccountFactory.createAccount();
		account.setName(name);
		try {
			account.setAccountType(AccountType.valueOf(typeString));
		} catch (IllegalArgumentException e) {
			// older files store the account type as its ordinal number
			int type = Integer.parseInt(typeString);
			switch (type) {
			case 0:
				account.setAccountType(AccountType.CASH);
				break;
			case 1:
				account.setAccountType(AccountType.REVENUE);
				break;
			case 2:
				account.setAccountType(AccountType.ISSUE);
				break;
			case 3:
				account.setAccountType(AccountType.EXTRAORDINARY);
				break;
			}
		}
		return account;
	}

}

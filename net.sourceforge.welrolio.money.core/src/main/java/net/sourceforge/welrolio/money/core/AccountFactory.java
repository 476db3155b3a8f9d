/*
 * Creates accounts that keep their name and type as properties of the SpaceObject base, under the
 * keys "name" and "accountType", and hands out one shared placeholder account. The createAccount
 * overloads chain down to the one-argument form. Every new account starts as CASH, and the
 * two-argument form replaces that type afterwards. The placeholder answers "-" as its name and
 * null for other getters, and ignores all setters.
 */
package net.sourceforge.welrolio.money.core;

import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Set;

import net.sourceforge.welrolio.core.space.SpaceObject;

import org.eclipse.core.runtime.PlatformObject;

public class AccountFactory {

	private static class Account extends SpaceObject implements IAccount {

		Account(String name) {
			// "account" is passed to the base as the space-object type, and setting the type last
			// gives each new account CASH until a caller changes it.
			super("account");
			setName(name);
			setAccountType(AccountType.CASH);
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == null)
				return false;
			if (!(obj instanceof IAccount))
				return false;
			IAccount account = (IAccount) obj;
			// A null name on the other account yields false before equals would be called on it.
			if (account.getName() == null)
				return false;
			if (account.getName().equals(getName())
					&& account.getAccountType().equals(getAccountType()))
				return true;
			else
				return false;
		}

		public AccountType getAccountType() {
			return (AccountType) getValue("accountType");
		}

		public String getName() {
			return (String) getValue("name");
		}

		public void setAccountType(AccountType accountType) {
			setValue("accountType", accountType);
		}

		public void setName(String name) {
			setValue("name", name);
		}

		@Override
		public String toString() {
			// Builds the type's prefix, a space, then the name.
			StringBuilder builder = new StringBuilder();
			builder.append(getAccountType().getPrefix());
			builder.append(" ");
			builder.append(getName());
			return builder.toString();
		}
	}

	/**
	 * Stands in where a transaction has no real account: listener and setter calls do nothing, and
	 * its type is null.
	 */
	private static class NullAccount extends PlatformObject implements IAccount {
		private static final String NULL_ACCOUNT_NAME = "-";

		NullAccount() {
		}

		public void addPropertyChangeListener(PropertyChangeListener l) {

		}

		public AccountType getAccountType() {
			return null;
		}

		public List<PropertyChangeListener> getListeners() {
			return null;
		}

		public String getName() {
			return NULL_ACCOUNT_NAME ;
		}

		public Set<String> getProperties() {
			return null;
		}

		public String getType() {
			return null;
		}

		public Object getValue(String propertyName) {
			return null;
		}

		public void removePropertyChangeListener(PropertyChangeListener l) {

		}

		public void setAccountType(AccountType type) {

		}

		public void setName(String title) {

		}

		public void setValue(String propertyName, Object newValue) {

		}

		@Override
		public String toString() {
			return getName();
		}

	}

	/**
	 * Created once, so every getNullAccount caller receives the same object.
	 */
	private static IAccount nullAccountInstance = new NullAccount();

	public static IAccount createAccount() {
		return createAccount("neues Konto");
	}

	public static IAccount createAccount(String name) {
		return new Account(name);
	}

	public static IAccount getNullAccount() {
		return nullAccountInstance;
	}

	public static IAccount createAccount(String name, AccountType type) {
		IAccount account = createAccount(name);
		account.setAccountType(type);
		return account;
	}

}

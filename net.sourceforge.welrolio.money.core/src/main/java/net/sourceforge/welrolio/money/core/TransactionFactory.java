/*
 * Builds transactions that keep their fields as SpaceObject properties under "date",
 * "description", "amount", "from" and "to". Each shorter createTransaction overload fills in a
 * default and delegates, ending at the five-argument form. The defaults are the current time,
 * amount 0 with the shared null account on both sides, and an empty description. The signed side
 * amounts scale the raw amount by each account type's multiplier.
 */
package net.sourceforge.welrolio.money.core;

import java.util.Date;

import net.sourceforge.welrolio.core.space.SpaceObject;

public class TransactionFactory {

	public static ITransaction createTransaction() {
		return createTransaction(new Date());
	}

	public static ITransaction createTransaction(Date date) {
		// Both sides get the shared null account, whose type is null.
		return createTransaction(0, AccountFactory.getNullAccount(),
				AccountFactory.getNullAccount(), date);
	}

	public static ITransaction createTransaction(int amount,
			IAccount sourceAccount, IAccount targetAccount) {
		return createTransaction(amount, sourceAccount, targetAccount,
				new Date());
	}

	public static ITransaction createTransaction(int amount,
			IAccount sourceAccount, IAccount targetAccount, Date date) {
		return createTransaction(amount, sourceAccount, targetAccount, date, "");
	}

	public static Transaction createTransaction(int amount,
			IAccount sourceAccount, IAccount targetAccount, Date date,
			String description) {
		return new Transaction(amount, sourceAccount, targetAccount, date,
				description);
	}

	private static class Transaction extends SpaceObject implements
			ITransaction {

		public Transaction(int amount, IAccount sourceAccount,
				IAccount targetAccount, Date date, String description) {
			super("transaction");
			setDate(date);
			setDescription(description);
			setAmount(amount);
			setFrom(sourceAccount);
			setTo(targetAccount);
		}

		public int getAmount() {
			// Unboxes the Integer that setAmount stored through autoboxing.
			return (Integer) getValue("amount");
		}

		public Date getDate() {
			return (Date) getValue("date");
		}

		public String getDescription() {
			return (String) getValue("description");
		}

		public IAccount getFrom() {
			return (IAccount) getValue("from");
		}

		public IAccount getTo() {
			return (IAccount) getValue("to");
		}

		public void setAmount(int amount) {
			setValue("amount", amount);
		}

		public void setDate(Date date) {
			setValue("date", date);
		}

		public void setDescription(String description) {
			setValue("description", description);
		}

		public void setFrom(IAccount from) {
			setValue("from", from);
		}

		public void setTo(IAccount to) {
			setValue("to", to);
		}

		@Override
		public String toString() {
			// Reports "not ready" while either account is null.
			if (getFrom() != null && getTo() != null)
				return getFrom().getName() + " -> " + getTo().getName() + " : "
						+ getAmount();
			else
				return "not ready";

		}

		public int getFromAmount() {
			// Both side amounts read the account type, so they need accounts with a type set. For
			// example, amount 500 with multipliers of 1 gives -500 from and +500 to.
			return -1 * getAmount() * getFrom().getAccountType().getMultiplier();
		}

		public int getToAmount() {
			return getAmount() * getTo().getAccountType().getMultiplier();
		}

	}

}

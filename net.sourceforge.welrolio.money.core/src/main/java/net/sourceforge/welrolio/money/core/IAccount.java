/*
 * Account contract: a space object with a readable and settable name and account type.
 */
package net.sourceforge.welrolio.money.core;

import net.sourceforge.welrolio.core.space.ISpaceObject;

public interface IAccount extends ISpaceObject {

	public abstract String getName();

	public abstract AccountType getAccountType();

	public abstract void setName(final String title);

	public abstract void setAccountType(final AccountType type);
}

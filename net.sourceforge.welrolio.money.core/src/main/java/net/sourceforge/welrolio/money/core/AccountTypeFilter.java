/*
 * Accepts an account exactly when its type is the same constant given at construction.
 */
package net.sourceforge.welrolio.money.core;

import net.sourceforge.welrolio.core.util.IFilter;

public class AccountTypeFilter implements IFilter<IAccount> {

	private final AccountType type;

	public AccountTypeFilter(AccountType type) {
		this.type = type;
	}

	public boolean evaluate(IAccount t) {
		if (type == t.getAccountType())
			return true;
		else
			return false;
	}

}

/*
 * Accepts a transaction when the wrapped account filter accepts its source or its target account.
 */
package net.sourceforge.welrolio.money.core;

import net.sourceforge.welrolio.core.util.IFilter;

public class TransactionAccountFilter implements IFilter<ITransaction> {

	private final IFilter<IAccount> filter;

	public TransactionAccountFilter(IFilter<IAccount> filter) {
		this.filter = filter;
	}

	public boolean evaluate(ITransaction t) {
		// The non-short-circuit | evaluates the filter on both accounts every time.
		return filter.evaluate(t.getFrom()) | filter.evaluate(t.getTo());
	}

}

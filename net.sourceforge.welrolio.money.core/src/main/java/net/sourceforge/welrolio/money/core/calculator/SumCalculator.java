/*
 * Adds up the signed effects that transactions have on the accounts a filter accepts; an empty
 * list gives 0.
 */
package net.sourceforge.welrolio.money.core.calculator;

import java.util.List;

import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;

public class SumCalculator implements ICalculator {

	public int calculate(List<ITransaction> transactions, IFilter<IAccount> accountFilter) {
		int sum = 0;
		for (ITransaction transaction : transactions) {
			// Each side is checked separately, so a transfer between two accepted accounts adds
			// both sides, for example -500 and +500, which cancel.
			if (accountFilter.evaluate(transaction.getFrom())) {
				sum += transaction.getFromAmount();
			}
			if (accountFilter.evaluate(transaction.getTo())) {
				sum += transaction.getToAmount();
			}
		}
		return sum;
	}

}

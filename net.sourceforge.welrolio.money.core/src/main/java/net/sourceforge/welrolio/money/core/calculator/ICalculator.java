/*
 * Reduces a list of transactions to one integer, counting only the accounts the filter accepts.
 */
package net.sourceforge.welrolio.money.core.calculator;

import java.util.List;

import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;

public interface ICalculator {

	int calculate(List<ITransaction> transactions, IFilter<IAccount> accountFilter);
}

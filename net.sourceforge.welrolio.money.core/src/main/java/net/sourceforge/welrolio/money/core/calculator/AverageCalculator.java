/*
 * Divides the SumCalculator total by a fixed divisor. Integer division truncates toward zero, so a
 * sum of 1000 over 3 gives 333.
 */
package net.sourceforge.welrolio.money.core.calculator;

import java.util.List;

import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;

public class AverageCalculator implements ICalculator {

	private final ICalculator sumCalculator = new SumCalculator();
	private int divisor;

	public AverageCalculator(int divisor) {
		this.divisor = divisor;
	}

	public int calculate(List<ITransaction> transactions,
			IFilter<IAccount> accountFilter) {
		// A divisor of 0 throws ArithmeticException.
		return sumCalculator.calculate(transactions, accountFilter) / divisor;
	}

	public int getDivisor() {
		return divisor;
	}

}

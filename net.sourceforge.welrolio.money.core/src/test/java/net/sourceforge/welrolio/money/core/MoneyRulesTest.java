/*
 * Checks the money core rules on two bookings: 1200 from salary into cash, then 300 from cash to
 * rent. Sums per account, a twelve-month average over cash accounts, the text form of an account,
 * the order of account types and the euro formatting of cent amounts are asserted against these
 * two bookings.
 */
package net.sourceforge.welrolio.money.core;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import net.sourceforge.welrolio.core.util.EqualsFilter;
import net.sourceforge.welrolio.money.core.calculator.AverageCalculator;
import net.sourceforge.welrolio.money.core.calculator.SumCalculator;
import net.sourceforge.welrolio.money.core.formatter.CentsToEuroFormatter;
import net.sourceforge.welrolio.money.core.formatter.IgnoreNullIntegerFormatterDecorator;

import org.junit.Test;

public class MoneyRulesTest {

	private final IAccount cash = AccountFactory.createAccount("Geldbeutel");
	private final IAccount salary = AccountFactory.createAccount("Gehalt", AccountType.REVENUE);
	private final IAccount rent = AccountFactory.createAccount("Miete", AccountType.ISSUE);

	/**
	 * The shared data for the sums: cash gains 1200 and loses 300, so the expected balances below
	 * are 900 for cash, 1200 for salary and -300 for rent.
	 */
	private final List<ITransaction> transactions = Arrays.<ITransaction> asList(
			TransactionFactory.createTransaction(1200, salary, cash),
			TransactionFactory.createTransaction(300, cash, rent));

	private int sum(IAccount account) {
		return new SumCalculator().calculate(transactions, new EqualsFilter<IAccount>(account));
	}

	@Test
	public void cashGrowsWithIncomeAndIssuesCountAgainstTheResult() {
		assertEquals(900, sum(cash));
		assertEquals(1200, sum(salary));
		assertEquals(-300, sum(rent));
		// The cash account was created without a type and must count as CASH for this to hold: its
		// 900 averaged over 12 months gives 75.
		assertEquals(75, new AverageCalculator(12).calculate(transactions, new AccountTypeFilter(AccountType.CASH)));
		assertEquals("= Geldbeutel", cash.toString());
		// Pins the declaration order, which matters wherever a type is passed as its ordinal, as
		// the properties test does with accountType.
		assertEquals("[CASH, REVENUE, ISSUE, EXTRAORDINARY]", Arrays.toString(AccountType.values()));
	}

	@Test
	public void amountsAreShownInEuros() {
		CentsToEuroFormatter formatter = new CentsToEuroFormatter();
		// 1205 cents become 12,05 with a comma as the decimal separator and the euro sign after a
		// space.
		assertEquals("12,05 \u20ac", formatter.format(1205));
		assertEquals("-0,50 \u20ac", formatter.format(-50));
		// The decorator hides zero amounts as an empty string instead of "0,00 €".
		assertEquals("", new IgnoreNullIntegerFormatterDecorator(formatter).format(0));
	}
}

/*
 * Holds one table row: the transactions already limited to the row's accounts and year, the
 * account filter passed on to calculators, the name that is shown, and whether the row is a bold
 * summary.
 */
package net.sourceforge.welrolio.money.ui.calculation.model;

import java.util.List;

import net.sourceforge.welrolio.core.util.IFilter;
import net.sourceforge.welrolio.money.core.IAccount;
import net.sourceforge.welrolio.money.core.ITransaction;

public class RowData {

	private List<ITransaction> transactions;
	private IFilter<IAccount> filter;
	private String name;
	private RowDataType type;

	/**
	 * Defaults the row type to NORMAL.
	 */
	public RowData(List<ITransaction> transactions, IFilter<IAccount> filter, String name) {
		this(transactions, filter, name, RowDataType.NORMAL);
	}
	
	public RowData(List<ITransaction> transactions, IFilter<IAccount> filter, String name, RowDataType type) {
		this.transactions = transactions;
		this.filter = filter;
		this.name = name;
		this.type = type;
	}

	public IFilter<IAccount> getAccountFilter() {
		return filter;
	}

	public List<ITransaction> getTransactions() {
		return transactions;
	}

	public String getName() {
		return name;
	}
	
	public RowDataType getType() {
		return type;
	}
	

}

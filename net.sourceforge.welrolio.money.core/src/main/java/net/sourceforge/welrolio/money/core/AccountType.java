package net.sourceforge.welrolio.money.core;

/**
 * Type of an account. The order is kept: older files store the type by its ordinal.
 */
public enum AccountType {

	/**
	 * Adding or reordering constants changes the ordinals and misreads older files, so new types
	 * go at the end.
	 */
	CASH("=", 1),
	REVENUE("+", -1),
	ISSUE("-", -1),
	EXTRAORDINARY("*", -1);

	private final String prefix;
	private final int multiplier;

	AccountType(String prefix, int multiplier) {
		this.prefix = prefix;
		this.multiplier = multiplier;
	}

	/**
	 * Short mark shown before the account's name.
	 */
	public String getPrefix() {
		// Example: a cash account shows "=" before its name.
		return prefix;
	}

	/**
	 * Sign of an amount booked to an account of this type: cash grows with the money that comes
	 * in; revenue, issue and extraordinary accounts count as they change the year's result, so
	 * revenues are positive and issues negative.
	 */
	public int getMultiplier() {
		return multiplier;
	}
}

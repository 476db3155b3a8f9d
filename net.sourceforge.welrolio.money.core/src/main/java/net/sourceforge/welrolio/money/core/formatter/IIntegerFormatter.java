package net.sourceforge.welrolio.money.core.formatter;

/**
 * Converts an integer amount into display text.
 */
public interface IIntegerFormatter {

	/**
	 * Format an amount in a string.
	 * 
	 * @param amount
	 *            is the amount of some art of units.
	 * @return the string with a formatted or even localized amount.
	 */
	String format(int amount);

}

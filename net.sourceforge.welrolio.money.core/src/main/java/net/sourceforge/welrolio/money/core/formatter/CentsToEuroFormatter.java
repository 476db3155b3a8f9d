/*
 * Renders cents as euros with a comma, two cent digits and a euro sign.
 */
package net.sourceforge.welrolio.money.core.formatter;

public class CentsToEuroFormatter implements IIntegerFormatter {

	public String format(int cents) {
		StringBuilder result = new StringBuilder();
		if (cents < 0)
			result.append("-");
		// The sign is written first and both parts taken absolute, so -705 gives "-7,05 €".
		int euro = Math.abs(cents / 100);
		result.append(euro);
		result.append(",");
		int centsWithoutEuros = Math.abs(cents % 100);
		if (centsWithoutEuros < 10)
			result.append("0");
		result.append(centsWithoutEuros);
		result.append(" \u20ac");
		return result.toString();
	}

}

/*
 * Wraps another formatter but returns an empty string for zero instead of delegating, so zero
 * amounts show blank.
 */
package net.sourceforge.welrolio.money.core.formatter;

public class IgnoreNullIntegerFormatterDecorator implements IIntegerFormatter {

	private final IIntegerFormatter delegate;

	public IgnoreNullIntegerFormatterDecorator(IIntegerFormatter delegate) {
		this.delegate = delegate;
	}

	public String format(int amount) {
		if (amount == 0)
			return "";
		else
			return delegate.format(amount);
	}

	public IIntegerFormatter getDelegate() {
		return delegate;
	}

}

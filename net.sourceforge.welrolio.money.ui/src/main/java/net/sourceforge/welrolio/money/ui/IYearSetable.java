/*
 * Lets a view receive the year chosen in the transactions outline.
 */
package net.sourceforge.welrolio.money.ui;

public interface IYearSetable {
	public void setYear(int year);
}

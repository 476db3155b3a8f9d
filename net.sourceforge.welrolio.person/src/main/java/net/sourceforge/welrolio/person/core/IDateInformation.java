/*
 * Contract for an item that carries a date and a text describing it.
 */
package net.sourceforge.welrolio.person.core;

import java.util.Date;

public interface IDateInformation {

	Date getDate();

	String getDescription();

}

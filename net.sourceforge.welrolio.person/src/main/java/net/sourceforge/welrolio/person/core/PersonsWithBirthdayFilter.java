/*
 * Accepts exactly those persons whose birthday is non-null and rejects all others.
 */
package net.sourceforge.welrolio.person.core;

import net.sourceforge.welrolio.core.util.IFilter;

public class PersonsWithBirthdayFilter implements IFilter<IPerson> {

	public boolean evaluate(IPerson person) {
		if (person.getBirthday() != null) {
			return true;
		} else {
			return false;
		}
	}

}

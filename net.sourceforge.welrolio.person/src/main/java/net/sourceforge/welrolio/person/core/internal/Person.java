/*
 * A person backed by its space object's generic values: each property is stored under the matching
 * IPerson key and cast back on read.
 */
package net.sourceforge.welrolio.person.core.internal;

import java.util.Date;

import net.sourceforge.welrolio.core.space.SpaceObject;
import net.sourceforge.welrolio.person.core.IPerson;

public class Person extends SpaceObject implements IPerson {

	/**
	 * New persons start with empty data and the default name, and no birthday is set here.
	 */
	public Person() {
		super(PERSON);
		setValue(DATA, DEFAULT_DATA);
		setValue(NAME, DEFAULT_PERSON);
	}

	public String getName() {
		return (String) getValue(NAME);
	}

	public void setName(String name) {
		setValue(NAME, name);
	}

	public String getData() {
		return (String) getValue(DATA);
	}

	public void setData(String data) {
		setValue(DATA, data);
	}

	@Override
	public String toString() {
		return getName();
	}

	public Date getBirthday() {
		return (Date) getValue(BIRTHDAY);
	}

	public void setBirthday(Date birthday) {
		setValue(BIRTHDAY, birthday);
	}

}

/*
 * Presents a person's birthday as date information: getDate and getDescription each recompute the
 * next occurrence of the birthday, so the person must already have one, because Calendar.setTime
 * fails on null.
 */
package net.sourceforge.welrolio.person.core;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class PersonBirthdayDateInformationAdapter implements IDateInformation {

	private IPerson person;

	private DateFormat format = DateFormat.getDateInstance();

	public PersonBirthdayDateInformationAdapter(IPerson person) {
		this.person = person;
	}

	public Date getDate() {
		return getNextBirthday().getTime();
	}

	public String getDescription() {
		Calendar startCal = Calendar.getInstance();
		startCal.setTime(person.getBirthday());
		Calendar calendar = getNextBirthday();
		// The age reached on that birthday: for example, a birth year of 1990 and a next birthday
		// in 2025 give 35.
		int ageNextBirthday = calendar.get(Calendar.YEAR)
				- startCal.get(Calendar.YEAR);
		return "Birthday (" + ageNextBirthday + " years) of "
				+ person.getName();
	}

	@Override
	public String toString() {
		return (format.format(getDate()) + " " + getDescription());
	}

	private Calendar getNextBirthday() {
		Calendar startCal = Calendar.getInstance();
		int currentYear = startCal.get(Calendar.YEAR);
		startCal.setTime(person.getBirthday());
		startCal.set(Calendar.YEAR, currentYear);
		// The stored time of day is kept, so a birthday earlier today counts as passed and moves
		// to next year.
		if (startCal.getTime().before(new Date())) {
			startCal.roll(Calendar.YEAR, true);
		}
		return startCal;
	}

}

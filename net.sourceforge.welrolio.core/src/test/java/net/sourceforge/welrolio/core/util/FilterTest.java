/*
 * Tests the combining filters and the date filters. AndFilter needs both parts and OrFilter needs
 * one. CollectionFilter.filteredAddAll appends what passes. YearFilter and MonthFilter test the
 * year or month of a date provider across a year's end.
 */
package net.sourceforge.welrolio.core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import net.sourceforge.welrolio.core.util.date.IDateProvider;
import net.sourceforge.welrolio.core.util.date.Month;
import net.sourceforge.welrolio.core.util.date.MonthFilter;
import net.sourceforge.welrolio.core.util.date.SimpleDateProvider;
import net.sourceforge.welrolio.core.util.date.YearFilter;

import org.junit.Test;

public class FilterTest {

	/**
	 * GregorianCalendar months count from zero, as the Calendar.DECEMBER and JANUARY constants
	 * below make explicit.
	 */
	private static IDateProvider day(int year, int month, int day) {
		return new SimpleDateProvider(new GregorianCalendar(year, month, day).getTime());
	}

	@Test
	public void andNeedsBothOrNeedsOne() {
		IFilter<String> a = new EqualsFilter<String>("a");
		IFilter<String> b = new EqualsFilter<String>("b");
		List<String> and = new ArrayList<String>();
		List<String> or = new ArrayList<String>();
		List<String> values = Arrays.asList("a", "b", "c");
		// With EverythingFilter as the second part, the result equals filtering by a alone: only
		// "a".
		CollectionFilter.filteredAddAll(values, new AndFilter<String>(a, new EverythingFilter<String>()), and);
		CollectionFilter.filteredAddAll(values, new OrFilter<String>(a, b), or);
		assertEquals(Arrays.asList("a"), and);
		assertEquals(Arrays.asList("a", "b"), or);
		List<String> same = new ArrayList<String>(values);
		// Filtering a list into itself appends the one match after the existing entries, giving a,
		// b, c, a.
		CollectionFilter.filteredAddAll(same, a, same);
		assertEquals(Arrays.asList("a", "b", "c", "a"), same);
		assertFalse(new AndFilter<String>(a, new NothingFilter<String>()).evaluate("a"));
		assertFalse(new OrFilter<String>(a, b).evaluate("c"));
	}

	@Test
	public void dateFilters() {
		IDateProvider newYearsEve = day(2025, Calendar.DECEMBER, 31);
		IDateProvider newYear = day(2026, Calendar.JANUARY, 1);
		assertTrue(new YearFilter<IDateProvider>(2025).evaluate(newYearsEve));
		// One day later the year is 2026, so the 2025 filter rejects it; the December filter below
		// rejects January in the same way.
		assertFalse(new YearFilter<IDateProvider>(2025).evaluate(newYear));
		assertTrue(new MonthFilter<IDateProvider>(Month.DECEMBER).evaluate(newYearsEve));
		assertFalse(new MonthFilter<IDateProvider>(Month.DECEMBER).evaluate(newYear));
	}
}

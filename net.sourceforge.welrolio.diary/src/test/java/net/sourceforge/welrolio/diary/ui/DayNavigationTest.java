/*
 * Checks the day view's navigation actions on a stub view that only stores a date. Forward and
 * backward move by one day across month, year and leap-day boundaries, and today sets the current
 * time. The day list's comparator puts the newer day first.
 */
package net.sourceforge.welrolio.diary.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

import net.sourceforge.welrolio.diary.core.IDay;
import net.sourceforge.welrolio.diary.core.internal.Day;

import org.junit.Test;

public class DayNavigationTest {

	/** A day view that only keeps its date, without the plug-in's space. */
	private static final class DateView extends DayView {
		private Date date;

		@Override
		public void setDate(Date date) {
			this.date = date;
		}

		@Override
		public Date getDate() {
			return date;
		}
	}

	private static Date date(int year, int month, int day) {
		return new GregorianCalendar(year, month, day).getTime();
	}

	private static Date run(DayViewActionDelegate action, Date from) {
		DateView view = new DateView();
		view.setDate(from);
		action.init(view);
		action.run(null);
		return view.getDate();
	}

	@Test
	public void backAndForwardCrossTheEndOfAYear() {
		assertEquals(date(2026, 0, 1), run(new ForwardActionDelegate(), date(2025, 11, 31)));
		assertEquals(date(2025, 11, 31), run(new BackwardActionDelegate(), date(2026, 0, 1)));
		// 2024 is a leap year, so the day after 29 February is 1 March, month 2.
		assertEquals(date(2024, 2, 1), run(new ForwardActionDelegate(), date(2024, 1, 29)));
		assertEquals(date(2026, 5, 14), run(new BackwardActionDelegate(), date(2026, 5, 15)));
		Date today = run(new TodayActionDelegate(), date(2000, 0, 1));
		// Today is checked to lie within a minute of the clock, not for equality.
		assertTrue(Math.abs(today.getTime() - System.currentTimeMillis()) < 60000);
	}

	@Test
	public void theDayListShowsTheNewestDayFirst() {
		// An anonymous subclass reads the comparator field, which holds the list's sort order.
		Comparator<IDay> newestFirst = new DayListView() {
			Comparator<IDay> comparator() {
				return comparator;
			}
		}.comparator();
		IDay older = new Day();
		older.setDate(date(2025, 11, 31));
		IDay newer = new Day();
		newer.setDate(date(2026, 0, 1));
		assertTrue(newestFirst.compare(newer, older) < 0);
	}
}

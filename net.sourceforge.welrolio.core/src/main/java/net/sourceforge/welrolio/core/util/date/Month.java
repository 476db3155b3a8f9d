package net.sourceforge.welrolio.core.util.date;

import java.util.Calendar;
import java.util.Date;

public enum Month {
    /**
     * Numbers match the zero-based Calendar.MONTH constants.
     */
    JANUARY (0),
    FEBRUARY (1),
    MARCH (2),
    APRIL (3),
    MAY (4),
    JUNE (5),
    JULY (6),
    AUGUST (7),
    SEPTEMBER (8),
    OCTOBER (9),
    NOVEMBER (10),
    DECEMBER (11);
    
    private int calendarNumber;
    private Month nextMonth;
    private Month previousMonth;

    static {
    	// Each call also sets the reverse link, so previousMonth is filled in by the same chain;
    	// December wraps to January.
    	JANUARY.setNextMonth(FEBRUARY);
    	FEBRUARY.setNextMonth(MARCH);
    	MARCH.setNextMonth(APRIL);
    	APRIL.setNextMonth(MAY);
    	MAY.setNextMonth(JUNE);
    	JUNE.setNextMonth(JULY);
    	JULY.setNextMonth(AUGUST);
    	AUGUST.setNextMonth(SEPTEMBER);
    	SEPTEMBER.setNextMonth(OCTOBER);
    	OCTOBER.setNextMonth(NOVEMBER);
    	NOVEMBER.setNextMonth(DECEMBER);
    	DECEMBER.setNextMonth(JANUARY);
    }
    
    public Month getNextMonth() {
        return nextMonth;
    }

    public Month getPreviousMonth() {
        return previousMonth;
    }

    Month (int calendarNumber) {
    	this.calendarNumber = calendarNumber;
    }

    public int getCalendarNumber() {
		return calendarNumber;
	}

	/**
	 * Only the date part is set; the time of day is the current time.
	 */
	public Date getFirstDayOfMonth(int year) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MONTH, getCalendarNumber());
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, year);
		return calendar.getTime();
	}

	/**
	 * Time of day is the current time, not the end of the day.
	 */
	public Date getLastDayOfMonth(int year) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MONTH, getCalendarNumber());
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// the year must be known before rolling so leap years are respected
		calendar.set(Calendar.YEAR, year);
		// roll changes only the month field and wraps December to January of the same year.
		calendar.roll(Calendar.MONTH, 1);
		// One day before the first of the next month, e.g. March 1 of a leap year goes back to
		// February 29.
		calendar.roll(Calendar.DAY_OF_YEAR, -1);
		return calendar.getTime();
	}

    private void setNextMonth(Month nextMonth) {
        this.nextMonth = nextMonth;
        nextMonth.previousMonth = this;
    }

}

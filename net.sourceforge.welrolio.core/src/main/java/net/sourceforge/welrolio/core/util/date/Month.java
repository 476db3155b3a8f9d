/*
 * Names the twelve months, each holding its Calendar.MONTH constant and links to the next and
 * previous month. The static block wires these links so that December and January join into a
 * cycle. The enum also builds the first and last day of a month in a given year with the default
 * calendar.
 */
package net.sourceforge.welrolio.core.util.date;

import java.util.Calendar;
import java.util.Date;

public enum Month {
    /**
     * Each month carries its Calendar.MONTH constant.
     */
    JANUARY (Calendar.JANUARY),
    FEBRUARY (Calendar.FEBRUARY),
    MARCH (Calendar.MARCH),
    APRIL (Calendar.APRIL),
    MAY (Calendar.MAY),
    JUNE (Calendar.JUNE),
    JULY (Calendar.JULY),
    AUGUST (Calendar.AUGUST),
    SEPTEMBER (Calendar.SEPTEMBER),
    OCTOBER (Calendar.OCTOBER),
    NOVEMBER (Calendar.NOVEMBER),
    DECEMBER (Calendar.DECEMBER);
    
    private int calendarNumber;
    private Month nextMonth;
    private Month previousMonth;

    static {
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

	public Date getFirstDayOfMonth(int year) {
		// Only month, day and year are set, so the time of day stays that of the current moment.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MONTH, getCalendarNumber());
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, year);
		return calendar.getTime();
	}

	public Date getLastDayOfMonth(int year) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MONTH, getCalendarNumber());
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		// the year must be known before rolling so leap years are respected
		calendar.set(Calendar.YEAR, year);
		// roll leaves the year alone. February 2024 goes to March 1, then back one day to February
		// 29. December rolls to January 1 of the same year, and the day-of-year roll wraps to
		// December 31.
		calendar.roll(Calendar.MONTH, 1);
		calendar.roll(Calendar.DAY_OF_YEAR, -1);
		return calendar.getTime();
	}

    private void setNextMonth(Month nextMonth) {
        this.nextMonth = nextMonth;
        // Each call also sets the back link, so the twelve calls fill both directions.
        nextMonth.previousMonth = this;
    }

}

/*
 * Works out an offset in years, months and days from the almanac's current date and the jie terms
 * around it. It then exposes the date that offset reaches, plus ten MonthPage objects. The
 * constructor picks a direction from the parity of the year gan index and the month number. It
 * then calls computeDelta, which measures the day-and-hour gap either forward to nextJie or back
 * from prevJie and converts it. date() and MonthPage read the deltas, and they are valid because
 * the constructor has already set them.
 */
package app.almanac;

import app.calendar.Almanac;
import app.calendar.CalendarSource;
import app.calendar.SolarDate;
import app.calendar.SolarTerm;
import app.util.CalendarUtil;

import java.util.Calendar;
import java.util.TimeZone;

public class LunarMonth {
    public Almanac calendar;
    public boolean ascending;
    public int dayDelta;
    public int month;
    public int monthDelta;
    public int yearDelta;

    public LunarMonth(CalendarSource calendar, int month) {
        boolean forward = true;
        this.calendar = calendar.almanac();
        this.month = month;
        int parity = this.calendar.yearGanIndex() % 2;
        // ascending stays true for parity 0 with month 1, or parity 1 with any other month. The
        // other two combinations set it false.
        if ((parity != 0 || this.month != 1) && (parity == 0 || this.month == 1)) {
            forward = false;
        }
        this.ascending = forward;
        computeDelta();
    }

    public final void computeDelta() {
        int hours;
        SolarDate localBegin;
        SolarDate localFinish;

        // Ascending measures from the current solar date to the next jie. Otherwise it measures
        // from the previous jie to the current date, so the earlier point is the begin when the
        // two terms lie either side of today.
        SolarTerm term = this.calendar.prevJie();
        SolarTerm next = this.calendar.nextJie();
        SolarDate begin = this.calendar.solar();
        if (ascending) {
            localBegin = begin;
        } else {
            localBegin = term.solar();
        }
        if (ascending) {
            localFinish = next.solar();
        } else {
            localFinish = begin;
        }
        // Characters 11 to 16 of toYmdHms() at each end go through timeZhiIndex. Their difference
        // is the leftover count of hour steps.
        hours = CalendarUtil.timeZhiIndex(localFinish.toYmdHms().substring(11, 16)) -
                CalendarUtil.timeZhiIndex(localBegin.toYmdHms().substring(11, 16));

        // Both ends are set to midnight UTC with milliseconds cleared, so the difference divides
        // evenly by 86400000 into whole days.
        Calendar end_ca = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        end_ca.set(localFinish.year(), localFinish.month() - 1, localFinish.day(), 0, 0, 0);
        end_ca.set(Calendar.MILLISECOND, 0);
        Calendar begin_ca = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        begin_ca.set(localBegin.year(), localBegin.month() - 1, localBegin.day(), 0, 0, 0);
        begin_ca.set(Calendar.MILLISECOND, 0);
        long date = (end_ca.getTimeInMillis() - begin_ca.getTimeInMillis()) / 86400000;
        // A negative step count borrows one day as 12 steps; e.g. 5 days and -3 steps becomes 4
        // days and 9 steps.
        if (hours < 0) {
            date--;
            hours += 12;
        }
        // convert the distance in days and hours into years, months and days
        hours *= 10;
        // Each day counts as 4 months, and every 30 of the scaled hours as one more. E.g. 4 days
        // and 9 steps give hours 90 and m = 3 + 16 = 19, so yearDelta 1, monthDelta 7, dayDelta 0.
        // With 5 steps, hours is 50, m is 17 and dayDelta is 20.
        int m = hours / 30 + ((int) (date * 4));
        int r = m / 12;
        this.yearDelta = r;
        this.monthDelta = m - (r * 12);
        this.dayDelta = hours - ((hours / 30) * 30);
    }

    public MonthPage[] pages() {
        // Always builds ten pages, numbered 0 to 9, and MonthPage gives page 0 its own layout.
        MonthPage[] list = new MonthPage[10];
        for (int i = 0; i < 10; i++) {
            list[i] = new MonthPage(this, i);
        }
        return list;
    }

    public int month() {
        return month;
    }

    public Almanac calendar() {
        return calendar;
    }

    public SolarDate date() {
        SolarDate solarDate = this.calendar.solar();
        // Uses the default time zone, not UTC as computeDelta does. Calendar.set normalizes
        // out-of-range values, so a month index past 11 or a day past the month's end rolls
        // forward into the next month or year.
        Calendar gc = Calendar.getInstance();
        gc.set(solarDate.year() + this.yearDelta,
                (solarDate.month() - 1) + this.monthDelta,
                solarDate.day() + this.dayDelta, 0, 0, 0);
        return SolarDate.fromCalendar(gc);
    }

    public boolean ascending() {
        return ascending;
    }

    public int dayDelta() {
        return dayDelta;
    }

    public int monthDelta() {
        return monthDelta;
    }

    public int yearDelta() {
        return yearDelta;
    }
}

/*
 * Wraps the lunar library's Solar day so the app reads year, month, day and a full timestamp
 * through one type. fromCalendar builds one from a java.util.Calendar, and lunar() leads on to an
 * Almanac.
 */
package app.calendar;

import com.nlf.calendar.Solar;

import java.util.Calendar;

/** A day (and time) of the solar calendar, from the lunar library. */
public class SolarDate {
    private final Solar solar;

    public SolarDate(Solar solar) {
        this.solar = solar;
    }

    public static SolarDate fromCalendar(Calendar calendar) {
        return new SolarDate(Solar.fromCalendar(calendar));
    }

    public int year() {
        return solar.getYear();
    }

    public int month() {
        return solar.getMonth();
    }

    public int day() {
        return solar.getDay();
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String toYmdHms() {
        return solar.toYmdHms();
    }

    /**
     * Builds a new Almanac on each call, over the lunar day the library computes for this solar
     * day.
     */
    public Almanac lunar() {
        return new Almanac(solar.getLunar());
    }
}

package app.calendar;

/** Whatever gives a lunar day to count months from. */
public interface CalendarSource {
    Almanac almanac();
}

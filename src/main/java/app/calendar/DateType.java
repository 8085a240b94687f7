package app.calendar;

/** Which parts of a date a picker offers: year, month and day. */
public enum DateType {
    TYPE_ALL
}

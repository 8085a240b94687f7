/*
 * A time pattern and a date pattern for a watermark's clock. The class is Serializable so it can
 * travel inside a template config.
 */
package com.melririx.watercameralib.data;

import java.io.Serializable;

/**
 * The time and date patterns a watermark shows its clock with.
 */
public class DataFormat implements Serializable {
    /**
     * The constructor takes the time pattern first: HH:mm gives 24-hour hours and minutes.
     */
    public static final DataFormat DATAFORMAT1 = new DataFormat("HH:mm", "yyyy-MM-dd");

    private final String timeFormat;
    private final String dateFormat;

    public DataFormat(String timeFormat, String dateFormat) {
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }
}

package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The texts of the watermark lines: clock, weekday, weather and place.
 */
public class WatermarkTextUtils {
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String joinDateTime(String date, String time) {
        return date + " " + time;
    }

    /** "晴 23℃"; what is unknown is left out. */
    public static String formatWeather(String weather, String temp) {
        return (nullToEmpty(weather) + " " + nullToEmpty(temp)).trim();
    }

    /** The place as shown: never empty. */
    public static String formatLocation(String location) {
        return location == null || location.trim().isEmpty() ? "未知位置" : location.trim();
    }

    /** A date line in the clock's date pattern, or today when it can't be read. */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }

    public static String getWeekText(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}

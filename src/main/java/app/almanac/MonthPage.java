/*
 * Splits a LunarMonth into numbered pages, each covering a run of year values, and builds the
 * DayInfo or DayEntry objects for that run. Page 0 runs from the almanac's solar year to one
 * before the year of month.date(). Each later page covers the next ten values. Cells count from 1
 * at the start of page 0. The page label steps from the month ganzhi by the page number, in the
 * month's direction.
 */
package app.almanac;

import app.calendar.Almanac;
import app.util.CalendarUtil;

public class MonthPage {
    public Almanac calendar;
    public int endCell;
    public int endDay;
    public int page;
    public int startCell;
    public int startDay;
    public LunarMonth month;

    public MonthPage(LunarMonth month, int page) {
        this.month = month;
        this.calendar = month.calendar();
        this.page = page;
        // Both bounds are year numbers: one from the current solar date, one from the
        // delta-shifted date.
        int beginDay = calendar.solar().year();
        int finishDay = month.date().year();
        // Example for page 0: beginDay 100 and finishDay 107 give startDay 100, endDay 106 and
        // cells 1 to 7.
        if (page < 1) {
            this.startDay = beginDay;
            this.startCell = 1;
            this.endDay = finishDay - 1;
            this.endCell = finishDay - beginDay;
            return;
        }
        // Page p starts (p-1)*10 after finishDay; e.g. page 2 with begin 100 and finish 107 covers
        // days 117 to 126 and cells 18 to 27.
        finishDay += (page - 1) * 10;
        this.startDay = finishDay;
        beginDay = (finishDay - beginDay) + 1;
        this.startCell = beginDay;
        this.endDay = finishDay + 9;
        this.endCell = beginDay + 9;
    }

    public int endCell() {
        return this.endCell;
    }

    public int endDay() {
        return this.endDay;
    }

    public String ganzhi() {
        // Page 0 gets an empty label, and that empty string is what the alt and name variants
        // receive.
        if (this.page < 1) {
            return "";
        }
        int index = CalendarUtil.ganZhiIndex(calendar.monthGanZhi()) + (this.month.ascending() ? this.page : -this.page);
        String[] arr = CalendarUtil.GAN_ZHI;
        // One wrap in each direction is enough while the base index lies in the table and the page
        // offset is smaller than the table length, as pages 0 to 9 are.
        if (index >= arr.length) {
            index -= arr.length;
        }
        if (index < 0) {
            index += arr.length;
        }
        return arr[index];
    }

    public String ganzhiAlt() {
        return CalendarUtil.altNameOf(ganzhi());
    }

    public String ganzhiName() {
        return CalendarUtil.nameOf(ganzhi());
    }

    public Almanac calendar() {
        return calendar;
    }

    public DayInfo[] days() {
        // Page 0 holds as many days as its span, and every other page holds ten.
        int days = page < 1 ? endDay - startDay + 1 : 10;
        DayInfo[] list = new DayInfo[days];
        for (int i = 0; i < days; i++) {
            list[i] = new DayInfo(this, i);
        }
        return list;
    }

    public DayEntry[] dayEntries() {
        int days;
        if (page < 1) {
            days = endDay - startDay + 1;
        } else {
            days = 10;
        }

        DayEntry[] list = new DayEntry[days];
        for (int i = 0; i < days; i++) {
            // Each entry gets the month's direction, so its label steps the same way as the page
            // label.
            list[i] = new DayEntry(this, i, month.ascending());
        }
        return list;
    }

    public int page() {
        return page;
    }


    public int startCell() {
        return startCell;
    }

    public int startDay() {
        return startDay;
    }
}

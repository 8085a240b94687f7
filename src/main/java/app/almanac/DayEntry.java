/*
 * Describes one day cell of a MonthPage and labels it with a GAN_ZHI entry. The constructor takes
 * the page's start day and start cell and adds its own offset to each. ganzhi() then steps through
 * the table from the almanac's time ganzhi, forward or backward by the direction flag. The alt and
 * name variants format that same string through CalendarUtil.
 */
package app.almanac;

import app.calendar.Almanac;
import app.util.CalendarUtil;

public class DayEntry {
    public Almanac calendar;
    public int cell;
    public int day;
    public int index;
    public MonthPage page;
    public boolean forward;

    public DayEntry(MonthPage page, int index, boolean forward) {
        this.page = page;
        this.calendar = page.calendar();
        this.index = index;
        this.day = page.startDay() + index;
        this.cell = page.startCell() + index;
        this.forward = forward;
    }

    public int cell() {
        return cell;
    }

    public int day() {
        return day;
    }

    public String ganzhi() {
        // Starts from the index of calendar.timeGanZhi() and moves index+1 steps in the chosen
        // direction; e.g. start 10, index 2, backward gives 7.
        int in = CalendarUtil.ganZhiIndex(calendar.timeGanZhi()) + (forward ? (index + 1) : -(index + 1));
        // Pages after page 0 add startCell-1 more steps, so counting continues from the page's
        // first cell.
        if (page.page() > 0) {
            if (forward) {
                in += page.startCell() - 1;
            } else {
                in -= page.startCell() - 1;
            }
        }
        int l = CalendarUtil.GAN_ZHI.length;
        // Backward steps can go below zero. Adding the table length until the index is
        // non-negative keeps the modulo below in range.
        while (in < 0) {
            in += l;
        }
        return CalendarUtil.GAN_ZHI[in % l];
    }

    public String ganzhiAlt() {
        return CalendarUtil.altNameOf(ganzhi());
    }

    public String ganzhiName() {
        return CalendarUtil.nameOf(ganzhi());
    }

    public int index() {
        return index;
    }
}

/*
 * Represents one day of a MonthPage and labels it with a GAN_ZHI entry. The count starts from the
 * year ganzhi of the lunar date found under 立春 in the almanac's jieQiTable. hours() builds twelve
 * HourInfo objects, each of which derives its own label from this day's label.
 */
package app.almanac;

import app.calendar.Almanac;
import app.calendar.SolarDate;
import app.util.CalendarUtil;

public class DayInfo {
    public Almanac calendar;
    public int cell;
    public int day;
    public int index;
    public MonthPage page;

    public DayInfo(MonthPage page, int index) {
        this.page = page;
        this.calendar = page.calendar();
        this.index = index;
        this.day = page.startDay() + index;
        this.cell = page.startCell() + index;
    }

    public int cell() {
        return cell;
    }

    public int day() {
        return day;
    }

    public String ganzhi() {
        // The cast requires the 立春 entry to be a SolarDate. If the key is missing, sd is null and
        // sd.lunar() throws a NullPointerException.
        SolarDate sd = (SolarDate) calendar.jieQiTable().get("立春");
        // The count only moves forward here, so no negative wrap is needed. The sum is reduced
        // modulo the table length on return.
        int index = CalendarUtil.ganZhiIndex(sd.lunar().yearGanZhi()) + this.index;
        // Later pages add startCell-1, so the offset counts from the page's first cell.
        if (page.page() > 0) {
            index += page.startCell() - 1;
        }
        String[] arr = CalendarUtil.GAN_ZHI;
        return arr[index % arr.length];
    }

    public String ganzhiAlt() {
        return CalendarUtil.altNameOf(ganzhi());
    }

    public String ganzhiName() {
        return CalendarUtil.nameOf(ganzhi());
    }

    public HourInfo[] hours() {
        HourInfo[] list = new HourInfo[12];
        for (int i = 0; i < 12; i++) {
            list[i] = new HourInfo(this, i);
        }
        return list;
    }

    public int index() {
        return index;
    }
}

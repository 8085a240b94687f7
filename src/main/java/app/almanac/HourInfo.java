/*
 * Labels one of a DayInfo's twelve hours. The stem is chosen from the first character of the day's
 * label plus the hour index, and the branch from the hour index alone.
 */
package app.almanac;

import app.util.CalendarUtil;

public class HourInfo {
    public DayInfo day;
    public int index;

    public HourInfo(DayInfo day, int index) {
        this.day = day;
        this.index = index;
    }

    public String ganzhi() {
        int x;
        String gz = day.ganzhi().substring(0, 1);
        // Each pair of day stems gives a starting offset x. Any other first character gives 0.
        if ("甲".equals(gz) || "己".equals(gz)) {
            x = 2;
        } else if ("乙".equals(gz) || "庚".equals(gz)) {
            x = 4;
        } else if ("丙".equals(gz) || "辛".equals(gz)) {
            x = 6;
        } else {
            x = ("丁".equals(gz) || "壬".equals(gz)) ? 8 : 0;
        }
        // GAN and ZHI are read from position 1 upward, so position 0 is never used; e.g. x=2 at
        // hour 9 gives (11%10)+1 = 2.
        int index = (x + this.index) % 10 + 1;
        // Hour 0 maps to ZHI[3], and hour 10 wraps round to ZHI[1].
        int zhiIndex = (this.index + 2) % 12 + 1;
        return "" + CalendarUtil.GAN[index] + CalendarUtil.ZHI[zhiIndex];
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

    public String zodiac() {
        // Reads ZODIAC[index+1], so hour 11 needs an array of at least 13 entries.
        return CalendarUtil.ZODIAC[index + 1];
    }
}

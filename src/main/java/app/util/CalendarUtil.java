package app.util;

import com.nlf.calendar.util.LunarUtil;

/**
 * The Chinese calendar's cycles, from the lunar library: the stems and branches (1-based), the 60
 * stem-branch pairs and the zodiac animals (1-based), and what a pair is called.
 */
public final class CalendarUtil {
    public static final String[] GAN = LunarUtil.GAN;
    public static final String[] ZHI = LunarUtil.ZHI;
    public static final String[] GAN_ZHI = LunarUtil.JIA_ZI;
    public static final String[] ZODIAC = LunarUtil.SHENGXIAO;

    private CalendarUtil() {
    }

    /** A pair's place in the 60 (甲子 is 0). */
    public static int ganZhiIndex(String ganZhi) {
        return LunarUtil.getJiaZiIndex(ganZhi);
    }

    /** The branch of the two-hour period that holds the time "HH:mm" (子 is 0). */
    public static int timeZhiIndex(String hourMinute) {
        return LunarUtil.getTimeZhiIndex(hourMinute);
    }

    /** A pair's element name (纳音), e.g. 海中金 for 甲子. */
    public static String nameOf(String ganZhi) {
        return LunarUtil.NAYIN.get(ganZhi);
    }

    /** The decade (旬) a pair belongs to, e.g. 甲子 for 乙丑; none ("") for no pair. */
    public static String altNameOf(String ganZhi) {
        return ganZhi.isEmpty() ? "" : LunarUtil.getXun(ganZhi);
    }
}

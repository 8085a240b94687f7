/*
 * Builds the lists of watermark template configurations that the picker offers, and turns a chosen
 * configuration back into the view that draws it. getByType returns a fresh list on each call.
 * Type "2" gives the three check-in templates, and any other value, null included, gives the five
 * site-record templates. getDefaults joins both lists, with the site records first. createView
 * picks the view class by the configuration's key, so the keys written in getByType and the cases
 * in the switch must match.
 */
package oa;

import android.content.Context;

import com.melririx.watercameralib.base.BaseLocationWatermarkView;
import com.melririx.watercameralib.data.DataFormat;
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.data.WaterMarkData;
import com.melririx.watercameralib.watermark.checkwork.CheckWork_08;
import com.melririx.watercameralib.watermark.checkwork.CheckWork_09;
import com.melririx.watercameralib.watermark.checkwork.CheckWork_10;
import com.melririx.watercameralib.watermark.home.Home_01;
import com.melririx.watercameralib.watermark.home.Home_02;
import com.melririx.watercameralib.watermark.home.Home_03;
import com.melririx.watercameralib.watermark.home.Home_04;
import com.melririx.watercameralib.watermark.home.Home_05;

import java.util.ArrayList;
import java.util.List;

/**
 * The watermark templates, by type ("1" site records, "2" check-in), and the view of each.
 */
public class WaterMarkRepository {
    public static final String TYPE_PROJECT = "1";
    public static final String TYPE_CHECK_IN = "2";

    /**
     * Every template shares the same data format and the bottom-left position from WaterMarkFlags;
     * only the id, key, title and flags differ.
     */
    private static WaterMarkConfigModel config(int id, String key, String title, int flags) {
        return new WaterMarkConfigModel(id, key, DataFormat.DATAFORMAT1, title, WaterMarkFlags.position, flags);
    }

    public static List<WaterMarkConfigModel> getByType(String type) {
        List<WaterMarkConfigModel> list = new ArrayList<>();
        if (TYPE_CHECK_IN.equals(type)) {
            // This entry takes its id 6 and key from WaterMarkDefaults, so the banner's quick
            // check-in template stays in step with this list; the flags combine bitwise, 1 | 2 =
            // 3.
            list.add(config(WaterMarkDefaults.id, WaterMarkDefaults.key, "考勤打卡", WaterMarkFlags.extra | WaterMarkFlags.mask));
            list.add(config(7, "check_work_09", "外勤签到", WaterMarkFlags.mask));
            list.add(config(8, "check_work_10", "时间地点", WaterMarkFlags.mask));
        } else {
            list.add(config(1, "home_01", "工程记录", WaterMarkFlags.mask));
            list.add(config(2, "home_02", "施工日志", WaterMarkFlags.mask));
            list.add(config(3, "home_03", "工程验收", WaterMarkFlags.mask));
            list.add(config(4, "home_04", "现场巡查", WaterMarkFlags.extra | WaterMarkFlags.mask));
            list.add(config(5, "home_05", "隐蔽工程", WaterMarkFlags.mask));
        }
        return list;
    }

    public static List<WaterMarkConfigModel> getDefaults() {
        // getByType returns a new ArrayList, so appending to it changes no other list; the result
        // holds 5 site records followed by 3 check-ins, 8 entries in all.
        List<WaterMarkConfigModel> list = getByType(TYPE_PROJECT);
        list.addAll(getByType(TYPE_CHECK_IN));
        return list;
    }

    /** The view that draws the template, showing the given lines. */
    public static BaseLocationWatermarkView createView(Context context, WaterMarkData data) {
        // The key must not be null, because a switch on a null String throws NullPointerException;
        // "home_01" has no case of its own and reaches default along with any unknown key.
        switch (data.getMarkConfigModel().getKey()) {
            case "home_02":
                return new Home_02(context, data);
            case "home_03":
                return new Home_03(context, data);
            case "home_04":
                return new Home_04(context, data);
            case "home_05":
                return new Home_05(context, data);
            case "check_work_08":
                return new CheckWork_08(context, data);
            case "check_work_09":
                return new CheckWork_09(context, data);
            case "check_work_10":
                return new CheckWork_10(context, data);
            default:
                return new Home_01(context, data);
        }
    }
}

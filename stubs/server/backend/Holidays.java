// Part of the stand-in backend (see StandInServer): the public holidays of a year, the lunar ones
// dated with the served lunar library, in date order.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

final class Holidays {
    private Holidays() {
    }

    static JsonArray of(int year) {
        JsonArray days = new JsonArray();
        add(days, "元旦", new Solar(year, 1, 1));
        add(days, "春节", Lunar.fromYmd(year, 1, 1).getSolar());
        add(days, "清明节", Lunar.fromYmd(year, 3, 1).getJieQiTable().get("清明"));
        add(days, "劳动节", new Solar(year, 5, 1));
        add(days, "端午节", Lunar.fromYmd(year, 5, 5).getSolar());
        add(days, "中秋节", Lunar.fromYmd(year, 8, 15).getSolar());
        add(days, "国庆节", new Solar(year, 10, 1));
        return days;
    }

    private static void add(JsonArray days, String name, Solar day) {
        JsonObject holiday = new JsonObject();
        holiday.addProperty("name", name);
        holiday.addProperty("date", day.toYmd());
        holiday.addProperty("holiday", "1");
        days.add(holiday);
    }
}

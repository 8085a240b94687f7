// Part of the stand-in backend (see StandInServer): the 24 solar terms of a year, their dates worked
// out with the lunar calendar library, and each term's text from the data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nlf.calendar.Solar;

import java.util.HashMap;
import java.util.Map;

final class SolarTerms {
    private final JsonArray terms;

    SolarTerms(JsonArray terms) {
        this.terms = terms;
    }

    /** The year's terms in order, each with its id, name and date. */
    JsonObject year(int year) {
        Map<String, Solar> dates = new HashMap<>();
        for (int month : new int[]{2, 8}) {
            for (Map.Entry<String, Solar> entry : Solar.fromYmd(year, month, 1).getLunar().getJieQiTable().entrySet()) {
                if (entry.getValue().getYear() == year) {
                    dates.put(entry.getKey(), entry.getValue());
                }
            }
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < terms.size(); i++) {
            JsonObject term = terms.get(i).getAsJsonObject();
            String name = term.get("name").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("jieqiid", i + 1);
            item.addProperty("name", name);
            item.addProperty("time", dates.containsKey(name) ? dates.get(name).toYmd() : "");
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    JsonElement detail(int id) {
        if (id < 1 || id > terms.size()) {
            throw new StandInServer.Failure(404, "no solar term " + id);
        }
        JsonObject term = terms.get(id - 1).getAsJsonObject();
        JsonObject detail = new JsonObject();
        detail.addProperty("mainText", term.get("name").getAsString());
        detail.addProperty("detailText", term.get("des").getAsString());
        return detail;
    }
}

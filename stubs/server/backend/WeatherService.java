// Part of the stand-in backend (see StandInServer): the weather service, which can't be had here.
// It answers the service's calls from its data file (cities, each city's weather by day, the
// life-index texts): days run from today, the hourly temperatures follow the day's low and high,
// and a "lon,lat" location goes to the nearest city.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * Serves weather data only from the JSON object given to the constructor. Each weather call first
 * resolves the location: a leading CN is dropped, then an exact id or name match wins, and only
 * failing that is a two-part value read as longitude and latitude. A city without weather data
 * falls back to the city with data at the least squared degree distance, and a 404 Failure is
 * thrown when no city is found. Weather and air replies carry code 200 and an update time at UTC+8
 * truncated to the minute, while lookup gives 404 when nothing matches. When more days are asked
 * for than the data holds, daily and air entries repeat through the modulo: day 7 of a 5-entry
 * list reuses entry 2, dated today plus 7.
 */
final class WeatherService {
    private static final ZoneOffset CHINA = ZoneOffset.ofHours(8);
    private final JsonObject data;

    WeatherService(JsonObject data) {
        this.data = data;
    }

    private JsonArray cities() {
        return data.getAsJsonArray("cities");
    }

    private JsonObject city(Map<String, String> query) {
        String location = query.getOrDefault("location", "").replaceFirst("^CN", "");
        String[] lonLat = location.split(",");
        for (JsonElement element : cities()) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("id").getAsString().equals(location) || city.get("name").getAsString().equals(location)) {
                return city;
            }
        }
        if (lonLat.length == 2) {
            return nearestWithWeather(Double.parseDouble(lonLat[0]), Double.parseDouble(lonLat[1]));
        }
        throw new StandInServer.Failure(404, "no such location " + location);
    }

    /** The city with weather of its own nearest to a point. */
    private JsonObject nearestWithWeather(double lon, double lat) {
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : cities()) {
            JsonObject city = element.getAsJsonObject();
            if (data.getAsJsonObject("weather").has(city.get("id").getAsString())) {
                double dLon = lon - city.get("lon").getAsDouble();
                double dLat = lat - city.get("lat").getAsDouble();
                if (dLon * dLon + dLat * dLat < best) {
                    best = dLon * dLon + dLat * dLat;
                    nearest = city;
                }
            }
        }
        if (nearest == null) {
            throw new StandInServer.Failure(404, "no weather near " + lon + "," + lat);
        }
        return nearest;
    }

    /** A city's weather; one the data lacks gets the nearest city's, by id as by its coordinates. */
    private JsonObject weather(Map<String, String> query) {
        JsonObject city = city(query);
        if (!data.getAsJsonObject("weather").has(city.get("id").getAsString())) {
            city = nearestWithWeather(city.get("lon").getAsDouble(), city.get("lat").getAsDouble());
        }
        return data.getAsJsonObject("weather").getAsJsonObject(city.get("id").getAsString());
    }

    private static JsonObject reply() {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.addProperty("updateTime", ZonedDateTime.now(CHINA).truncatedTo(ChronoUnit.MINUTES).toString());
        return reply;
    }

    private static JsonObject day(JsonArray days, int offset) {
        JsonObject day = days.get(offset % days.size()).getAsJsonObject().deepCopy();
        day.addProperty("fxDate", LocalDate.now(CHINA).plusDays(offset).toString());
        return day;
    }

    JsonObject now(Map<String, String> query) {
        JsonObject reply = reply();
        reply.add("now", weather(query).getAsJsonObject("now"));
        return reply;
    }

    JsonObject daily(Map<String, String> query, int days) {
        JsonArray source = weather(query).getAsJsonArray("daily");
        JsonArray daily = new JsonArray();
        for (int i = 0; i < days; i++) {
            daily.add(day(source, i));
        }
        JsonObject reply = reply();
        reply.add("daily", daily);
        return reply;
    }

    /** The next 24 hours: warming from the low at 5 o'clock to the high at 14, then cooling to the next 5. */
    JsonObject hourly(Map<String, String> query) {
        JsonObject weather = weather(query);
        JsonObject today = weather.getAsJsonArray("daily").get(0).getAsJsonObject();
        int low = today.get("tempMin").getAsInt();
        int high = today.get("tempMax").getAsInt();
        JsonObject now = weather.getAsJsonObject("now");
        ZonedDateTime hour = ZonedDateTime.now(CHINA).truncatedTo(ChronoUnit.HOURS);
        JsonArray hourly = new JsonArray();
        for (int i = 0; i < 24; i++) {
            ZonedDateTime time = hour.plusHours(i);
            int h = time.getHour();
            double warmth = h >= 5 && h <= 14
                    ? (1 - Math.cos(Math.PI * (h - 5) / 9.0)) / 2
                    : (1 + Math.cos(Math.PI * ((h + 10) % 24) / 15.0)) / 2;
            JsonObject entry = new JsonObject();
            entry.addProperty("fxTime", time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            entry.addProperty("temp", String.valueOf(Math.round(low + (high - low) * warmth)));
            entry.addProperty("text", now.get("text").getAsString());
            entry.addProperty("icon", now.get("icon").getAsString());
            hourly.add(entry);
        }
        JsonObject reply = reply();
        reply.add("hourly", hourly);
        return reply;
    }

    private static String airCategory(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染";
    }

    JsonObject airNow(Map<String, String> query) {
        int aqi = weather(query).getAsJsonArray("air").get(0).getAsInt();
        JsonObject now = new JsonObject();
        now.addProperty("aqi", String.valueOf(aqi));
        now.addProperty("category", airCategory(aqi));
        JsonObject reply = reply();
        reply.add("now", now);
        return reply;
    }

    JsonObject airDaily(Map<String, String> query) {
        JsonArray air = weather(query).getAsJsonArray("air");
        JsonArray daily = new JsonArray();
        for (int i = 0; i < 5; i++) {
            int aqi = air.get(i % air.size()).getAsInt();
            JsonObject day = new JsonObject();
            day.addProperty("fxDate", LocalDate.now(CHINA).plusDays(i).toString());
            day.addProperty("aqi", String.valueOf(aqi));
            day.addProperty("category", airCategory(aqi));
            daily.add(day);
        }
        JsonObject reply = reply();
        reply.add("daily", daily);
        return reply;
    }

    /** Each asked index for today: the first level in the cold, the last in rain, else the middle. */
    JsonObject indices(Map<String, String> query) {
        JsonObject today = weather(query).getAsJsonArray("daily").get(0).getAsJsonObject();
        int level = today.get("textDay").getAsString().contains("雨") ? 2 : today.get("tempMax").getAsInt() < 5 ? 0 : 1;
        JsonArray daily = new JsonArray();
        for (String type : query.getOrDefault("type", "").split(",")) {
            JsonObject index = data.getAsJsonObject("indices").getAsJsonObject(type);
            if (index == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("date", LocalDate.now(CHINA).toString());
            item.addProperty("type", type);
            item.addProperty("name", index.get("name").getAsString());
            item.addProperty("level", String.valueOf(level + 1));
            item.addProperty("category", index.getAsJsonArray("levels").get(level).getAsString());
            item.addProperty("text", index.getAsJsonArray("texts").get(level).getAsString());
            daily.add(item);
        }
        JsonObject reply = reply();
        reply.add("daily", daily);
        return reply;
    }

    /** Cities whose name holds the keyword. */
    JsonObject lookup(Map<String, String> query) {
        String keyword = query.getOrDefault("location", "").trim();
        JsonArray found = new JsonArray();
        for (JsonElement city : cities()) {
            if (!keyword.isEmpty() && city.getAsJsonObject().get("name").getAsString().contains(keyword)) {
                found.add(city);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", found.size() == 0 ? "404" : "200");
        reply.add("location", found);
        return reply;
    }

    /** The ranked cities, in rank order. */
    JsonObject top(Map<String, String> query) {
        JsonArray top = new JsonArray();
        for (int rank = 1; rank <= cities().size(); rank++) {
            for (JsonElement city : cities()) {
                if (city.getAsJsonObject().get("rank").getAsInt() == rank) {
                    top.add(city);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.add("topCityList", top);
        return reply;
    }
}

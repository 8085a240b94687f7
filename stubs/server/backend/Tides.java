// Part of the stand-in backend (see StandInServer): tide stations and the sea around them, for the
// weather service's station lookup and tide calls and the app backend's ocean environment. Each
// station's data file entry gives its mean level, tidal range, a high water and its sea temperature;
// the tide follows the semidiurnal M2 period (12 h 25 min) from that high water.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

final class Tides {
    private static final double PERIOD_MINUTES = 745.2;
    private static final ZoneOffset CHINA = ZoneOffset.ofHours(8);
    private final JsonArray stations;

    Tides(JsonArray stations) {
        this.stations = stations;
    }

    private JsonObject station(String key) {
        for (JsonElement element : stations) {
            JsonObject station = element.getAsJsonObject();
            if (station.get("id").getAsString().equals(key) || station.get("name").getAsString().equals(key)) {
                return station;
            }
        }
        throw new StandInServer.Failure(404, "no station " + key);
    }

    /** The height at a moment: mean level plus half the range on the M2 cosine from the high water. */
    private static double height(JsonObject station, LocalDateTime at) {
        LocalDateTime high = LocalDate.of(2026, 1, 1).atTime(LocalTime.parse(station.get("highWater").getAsString()));
        double minutes = Duration.between(high, at).toMinutes();
        return station.get("mean").getAsDouble() + station.get("range").getAsDouble() / 2 * Math.cos(2 * Math.PI * minutes / PERIOD_MINUTES);
    }

    private static String meters(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** Stations whose name holds the keyword (the weather service's POI lookup). */
    JsonObject lookup(Map<String, String> query) {
        String keyword = query.getOrDefault("location", "");
        JsonArray found = new JsonArray();
        for (JsonElement element : stations) {
            JsonObject station = element.getAsJsonObject();
            if (!keyword.isEmpty() && station.get("name").getAsString().contains(keyword)) {
                JsonObject poi = new JsonObject();
                poi.addProperty("id", station.get("id").getAsString());
                poi.addProperty("name", station.get("name").getAsString());
                poi.addProperty("type", "TSTA");
                found.add(poi);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", found.size() == 0 ? "404" : "200");
        reply.add("poi", found);
        return reply;
    }

    /** A station's day (yyyyMMdd): its highs and lows, and the hourly heights. */
    JsonObject tide(Map<String, String> query) {
        JsonObject station = station(query.getOrDefault("location", ""));
        LocalDate day = LocalDate.parse(query.getOrDefault("date", ""), DateTimeFormatter.BASIC_ISO_DATE);
        JsonArray table = new JsonArray();
        JsonArray hourly = new JsonArray();
        LocalDateTime start = day.atStartOfDay();
        for (int minute = 0; minute < 24 * 60; minute++) {
            LocalDateTime at = start.plusMinutes(minute);
            double before = height(station, at.minusMinutes(1));
            double now = height(station, at);
            double after = height(station, at.plusMinutes(1));
            if ((now > before && now >= after) || (now < before && now <= after)) {
                JsonObject turn = new JsonObject();
                turn.addProperty("fxTime", at.atOffset(CHINA).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                turn.addProperty("height", meters(now));
                turn.addProperty("type", now > before ? "H" : "L");
                table.add(turn);
            }
            if (minute % 60 == 0) {
                JsonObject point = new JsonObject();
                point.addProperty("fxTime", at.atOffset(CHINA).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                point.addProperty("height", meters(now));
                hourly.add(point);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.add("tideTable", table);
        reply.add("tideHourly", hourly);
        return reply;
    }

    /**
     * The app backend's ocean environment of a port today, in its {code 1000, data} form: hourly sea
     * temperature, and the current, fastest when the tide rises or falls fastest.
     */
    JsonObject environment(Map<String, String> query) {
        JsonObject station = station(query.getOrDefault("port", ""));
        LocalDateTime start = LocalDate.now(CHINA).atStartOfDay();
        JsonArray sst = new JsonArray();
        JsonArray speed = new JsonArray();
        JsonArray direction = new JsonArray();
        for (int hour = 0; hour < 24; hour++) {
            LocalDateTime at = start.plusHours(hour);
            String time = at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            double rise = height(station, at.plusMinutes(30)) - height(station, at.minusMinutes(30));
            sst.add(point(time, String.format(Locale.ROOT, "%.1f", station.get("sst").getAsDouble() + 0.6 * Math.sin(Math.PI * (hour - 8) / 12))));
            speed.add(point(time, String.valueOf(Math.round(Math.abs(rise) * 100))));
            direction.add(point(time, rise >= 0 ? "45" : "225"));
        }
        JsonObject seawater = new JsonObject();
        seawater.add("waterSpeed", speed);
        seawater.add("waterDirection", direction);
        JsonObject data = new JsonObject();
        data.add("sst", sst);
        data.add("seawater", seawater);
        JsonObject environment = new JsonObject();
        environment.add("data", data);
        environment.addProperty("gridName", station.get("name").getAsString());
        environment.addProperty("reportDate", LocalDate.now(CHINA).toString());
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1000);
        reply.addProperty("msg", "success");
        reply.add("data", environment);
        return reply;
    }

    private static JsonObject point(String time, String value) {
        JsonObject point = new JsonObject();
        point.addProperty("datatime", time);
        point.addProperty("value", value);
        return point;
    }
}

/*
 * Builds each weather request from an endpoint path and name/value query pairs, sends it through
 * one shared OkHttp client and hands the result back on the main thread. Each public request
 * method only picks the path, the reply bean and the query pairs, then delegates to get. get
 * resolves the host, appends the key, enqueues the call, and turns transport failures, non-2xx
 * statuses and parse errors into onError. Every listener interface is a Callback of one bean type,
 * so any of them can be passed where that bean's Callback is expected.
 */
package app.weather2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import airbean.AirDaily;
import airbean.AirNow;
import api.ApiEndpoints;
import geo.LocationInfo;
import life.LifeIndex;
import model.WeatherResponse;
import ocean.OceanCurrentsBean;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import poi.PoiLookupBean;
import request.RequestParams;
import tide.TideBean;
import weatherbean.Daily;
import weatherbean.Hourly;
import weatherbean.NameCatalog;
import weatherparam.IndexType;
import weatherparam.Language;
import weatherparam.Region;
import weatherparam.UnitSystem;

/**
 * The weather service's calls: each GETs one endpoint under ApiEndpoints.baseUrl (WeatherConfig's
 * host), with WeatherConfig's key, and answers on the main thread with the reply read into its bean.
 */
public final class WeatherApi {
    /**
     * One client for all calls, so its connection pool and threads are shared across requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Every answer, success or error, is posted through this handler, so callbacks always run on
     * the main thread and may touch views.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** An answer: the reply's bean, or what went wrong. */
    public interface Callback<T> {
        void onSuccess(T bean);

        void onError(Throwable e);
    }

    /**
     * Named aliases of Callback for particular beans; they add no methods of their own.
     */
    public interface WeatherNowListener extends Callback<NameCatalog> {}

    public interface WeatherCallback extends Callback<NameCatalog> {}

    public interface WeatherDailyListener extends Callback<Daily> {}

    public interface WeatherSummaryCallback extends Callback<Daily> {}

    public interface PairCallback extends Callback<Daily> {}

    public interface WeatherHourlyListener extends Callback<Hourly> {}

    public interface WeatherSeriesCallback extends Callback<Hourly> {}

    public interface AirNowListener extends Callback<AirNow> {}

    public interface LocaleDataCallback extends Callback<AirNow> {}

    public interface AirDailyListener extends Callback<AirDaily> {}

    public interface LocaleDetailCallback extends Callback<AirDaily> {}

    public interface IndicesListener extends Callback<LifeIndex> {}

    public interface ListCallback extends Callback<LifeIndex> {}

    public interface DataCallback extends Callback<LocationInfo> {}

    public interface ParamsCallback extends Callback<PoiLookupBean> {}

    public interface TideCallback extends Callback<TideBean> {}

    public interface EntityCallback extends Callback<TideBean> {}

    public interface CurrentsCallback extends Callback<OceanCurrentsBean> {}

    public interface EntityDetailCallback extends Callback<OceanCurrentsBean> {}

    public interface CallbackW extends Callback<WeatherResponse> {}

    private WeatherApi() {
    }

    /**
     * Current conditions from weather/now, read into NameCatalog, with the language and unit codes
     * as query values.
     */
    public static void requestWeather(Context context, String location, Language lang, UnitSystem unit, Callback<NameCatalog> callback) {
        get("weather/now", NameCatalog.class, callback, "location", location, "lang", lang.getCode(), "unit", unit.getCode());
    }

    /**
     * Same endpoint as requestWeather but read into WeatherResponse, and with only the location
     * sent.
     */
    public static void requestWeatherNow(Context context, String location, Callback<WeatherResponse> callback) {
        get("weather/now", WeatherResponse.class, callback, "location", location);
    }

    /**
     * Forwards unchanged to requestWeather, so it asks weather/now with the same parameters.
     */
    public static void requestWeatherShortTerm(Context context, String location, Language lang, UnitSystem unit, Callback<NameCatalog> callback) {
        requestWeather(context, location, lang, unit, callback);
    }

    public static void requestWeatherLongTerm(Context context, String location, Language lang, UnitSystem unit, Callback<NameCatalog> callback) {
        requestWeather(context, location, lang, unit, callback);
    }

    /**
     * A seven-day daily forecast, built by calling requestPair with the span "7d".
     */
    public static void requestWeatherSummary(Context context, String location, Language lang, UnitSystem unit, Callback<Daily> callback) {
        requestPair(context, location, "7d", lang, unit, callback);
    }

    /** The daily forecast over the given span ("7d", "15d"). */
    public static void requestPair(Context context, String location, String days, Language lang, UnitSystem unit, Callback<Daily> callback) {
        get("weather/" + days, Daily.class, callback, "location", location, "lang", lang.getCode(), "unit", unit.getCode());
    }

    /**
     * The hourly forecast from weather/24h, read into Hourly.
     */
    public static void requestWeatherSeries(Context context, String location, Language lang, UnitSystem unit, Callback<Hourly> callback) {
        get("weather/24h", Hourly.class, callback, "location", location, "lang", lang.getCode(), "unit", unit.getCode());
    }

    public static void requestLocaleData(Context context, String location, Language lang, Callback<AirNow> callback) {
        get("air/now", AirNow.class, callback, "location", location, "lang", lang.getCode());
    }

    /**
     * The five-day air-quality forecast; its "daily" array fills AirDaily's list.
     */
    public static void requestLocaleDetail(Context context, String location, Language lang, Callback<AirDaily> callback) {
        get("air/5d", AirDaily.class, callback, "location", location, "lang", lang.getCode());
    }

    /**
     * The life indices for one day; the requested types are sent as one comma-joined "type" value.
     */
    public static void requestItems(Context context, String location, Language lang, List<IndexType> types, Callback<LifeIndex> callback) {
        get("indices/1d", LifeIndex.class, callback, "location", location, "lang", lang.getCode(), "type", typeCodes(types));
    }

    public static void requestItemsPaged(Context context, String location, Language lang, List<IndexType> types, Callback<LifeIndex> callback) {
        get("indices/3d", LifeIndex.class, callback, "location", location, "lang", lang.getCode(), "type", typeCodes(types));
    }

    /**
     * City search: the keyword goes in as "location", and the result count is turned into text for
     * the query.
     */
    public static void searchData(Context context, String keyword, Region range, int number, Language lang, Callback<LocationInfo> callback) {
        get("city/lookup", LocationInfo.class, callback, "location", keyword, "range", range.getCode(),
                "number", String.valueOf(number), "lang", lang.getCode());
    }

    /**
     * The top-cities list, always limited to the CN region.
     */
    public static void requestData(Context context, Callback<LocationInfo> callback) {
        get("city/top", LocationInfo.class, callback, "range", Region.CN.getCode());
    }

    public static void requestWithParams(Context context, String keyword, RequestParams params, Callback<PoiLookupBean> callback) {
        get("poi/lookup", PoiLookupBean.class, callback, "location", keyword, "type", params.getType());
    }

    /** The tide of a station on a day (yyyyMMdd). */
    public static void requestEntity(Context context, String station, String date, Callback<TideBean> callback) {
        get("ocean/tide", TideBean.class, callback, "location", station, "date", date);
    }

    public static void requestEntityDetail(Context context, String station, String date, Callback<OceanCurrentsBean> callback) {
        get("ocean/currents", OceanCurrentsBean.class, callback, "location", station, "date", date);
    }

    /**
     * Joins the type codes with commas: for codes "1" and "5" the first append adds no separator
     * and the second adds ",", giving "1,5". An empty list gives "".
     */
    private static String typeCodes(List<IndexType> types) {
        StringBuilder codes = new StringBuilder();
        for (IndexType type : types) {
            codes.append(codes.length() == 0 ? "" : ",").append(type.getCode());
        }
        return codes.toString();
    }

    /**
     * The shared path of every request; query holds names and values in alternating order.
     */
    private static <T> void get(String path, Class<T> type, Callback<? super T> callback, String... query) {
        // A host set in ApiEndpoints takes precedence; only when it is null is WeatherConfig
        // asked.
        String base = ApiEndpoints.baseUrl != null ? ApiEndpoints.baseUrl : WeatherConfig.getBaseUrl();
        // The path is appended as text, so the base must end with a slash for the path to join as
        // its own segment; HttpUrl.parse gives null for a string it cannot read.
        HttpUrl url = base == null ? null : HttpUrl.parse(base + path);
        // No usable host means no request is sent, and the error still reaches the callback on the
        // main thread.
        if (url == null) {
            MAIN.post(() -> callback.onError(new IllegalStateException("no weather host set")));
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        // Reads the array two at a time; an odd trailing element has no value and is skipped, e.g.
        // with five elements i stops after 2.
        for (int i = 0; i + 1 < query.length; i += 2) {
            builder.addQueryParameter(query[i], query[i + 1]);
        }
        // The key is added after the caller's pairs on every request.
        builder.addQueryParameter("key", String.valueOf(WeatherConfig.getApiKey()));
        // enqueue runs the call on OkHttp's threads, so neither callback below may touch the UI
        // directly.
        CLIENT.newCall(new Request.Builder().url(builder.build()).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status is checked; a missing body is treated as
                    // empty text.
                    String body = response.body() == null ? "" : response.body().string();
                    // A non-2xx reply is raised here, so it reaches onError through the catch
                    // below.
                    if (!response.isSuccessful()) {
                        throw new IOException("weather service answered " + response.code());
                    }
                    // A fresh Gson per reply; an empty body gives a null bean, which is passed to
                    // onSuccess as is.
                    T bean = new Gson().fromJson(body, type);
                    MAIN.post(() -> callback.onSuccess(bean));
                } catch (Exception e) {
                    MAIN.post(() -> callback.onError(e));
                }
            }
        });
    }
}

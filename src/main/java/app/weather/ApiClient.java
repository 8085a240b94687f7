/*
 * A thin facade over the static WeatherApi request methods. Each public method forwards its
 * arguments, adds the locale, unit system, region or index types read from WeatherHelper at call
 * time, and passes the caller's callback straight through, so results arrive however WeatherApi
 * delivers them. Most methods pass the application context. fetchWithParams, fetchData,
 * fetchEntity, fetchEntityDetail, fetchOceanTide and fetchOceanCurrents pass the given context
 * unchanged. The class keeps no state of its own and is reached through getInstance.
 */
package app.weather;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.weather2.WeatherApi;
import request.RequestParams;

public class ApiClient {

    public static ApiClient getInstance() {
        return ApiClientHolder.getInstance();
    }

    /**
     * Arrays.asList wraps WeatherHelper.indexTypes as a fixed-size view read when the call is
     * made, so changes to that array before a call change which index types are requested.
     */
    public void fetchItems(Context context, String latitude, WeatherApi.ListCallback callback) {
        List indexTypes = Arrays.asList(WeatherHelper.indexTypes);
        WeatherApi.requestItems(context.getApplicationContext(), latitude, WeatherHelper.locale, indexTypes, callback);
    }

    /**
     * Builds the same arguments as fetchItems but routes them to requestItemsPaged.
     */
    public void fetchItemsPaged(Context context, String latitude, WeatherApi.ListCallback callback) {
        List indexTypes = Arrays.asList(WeatherHelper.indexTypes);
        WeatherApi.requestItemsPaged(context.getApplicationContext(), latitude, WeatherHelper.locale, indexTypes, callback);
    }

    public void fetchLocaleData(Context context, String latitude, WeatherApi.LocaleDataCallback callback) {
        WeatherApi.requestLocaleData(context.getApplicationContext(), latitude, WeatherHelper.locale, callback);
    }

    public void fetchLocaleDetail(Context context, String latitude, WeatherApi.LocaleDetailCallback callback) {
        WeatherApi.requestLocaleDetail(context.getApplicationContext(), latitude, WeatherHelper.locale, callback);
    }

    /**
     * This method neither switches to the application context nor adds any WeatherHelper setting;
     * the params object carries the request options.
     */
    public void fetchWithParams(Context context, String latitude, RequestParams params, WeatherApi.ParamsCallback callback) {
        WeatherApi.requestWithParams(context, latitude, params, callback);
    }

    /**
     * Both the locale and the unit system are appended after the entity id.
     */
    public void fetchPair(Context context, String latitude, String entityId, WeatherApi.PairCallback callback) {
        WeatherApi.requestPair(context.getApplicationContext(), latitude, entityId, WeatherHelper.locale, WeatherHelper.unitSystem, callback);
    }

    public void fetchData(Context context, WeatherApi.DataCallback callback) {
        WeatherApi.requestData(context, callback);
    }

    public void fetchEntity(Context context, String latitude, String entityId, WeatherApi.EntityCallback callback) {
        WeatherApi.requestEntity(context, latitude, entityId, callback);
    }

    public void fetchEntityDetail(Context context, String latitude, String entityId, WeatherApi.EntityDetailCallback callback) {
        WeatherApi.requestEntityDetail(context, latitude, entityId, callback);
    }

    public void fetchWeather(Context context, String latitude, WeatherApi.WeatherCallback callback) {
        WeatherApi.requestWeather(context.getApplicationContext(), latitude, WeatherHelper.locale, WeatherHelper.unitSystem, callback);
    }

    public void fetchWeatherSeries(Context context, String latitude, WeatherApi.WeatherSeriesCallback callback) {
        WeatherApi.requestWeatherSeries(context.getApplicationContext(), latitude, WeatherHelper.locale, WeatherHelper.unitSystem, callback);
    }

    public void fetchWeatherShortTerm(Context context, String latitude, WeatherApi.WeatherCallback callback) {
        WeatherApi.requestWeatherShortTerm(context.getApplicationContext(), latitude, WeatherHelper.locale, WeatherHelper.unitSystem, callback);
    }

    public void fetchWeatherLongTerm(Context context, String latitude, WeatherApi.WeatherCallback callback) {
        WeatherApi.requestWeatherLongTerm(context.getApplicationContext(), latitude, WeatherHelper.locale, WeatherHelper.unitSystem, callback);
    }

    public void fetchWeatherSummary(Context context, String latitude, WeatherApi.WeatherSummaryCallback callback) {
        WeatherApi.requestWeatherSummary(context.getApplicationContext(), latitude, WeatherHelper.locale, WeatherHelper.unitSystem, callback);
    }

    /**
     * WeatherHelper.region and the literal 20 fill the two slots between the query string and the
     * locale.
     */
    public void searchData(Context context, String latitude, WeatherApi.DataCallback callback) {
        WeatherApi.searchData(context.getApplicationContext(), latitude, WeatherHelper.region, 20, WeatherHelper.locale, callback);
    }

    /**
     * Sends the same request as fetchWeather; the listener type decides which requestWeather
     * signature the compiler binds.
     */
    public void getWeatherNow(Context context, String location, WeatherApi.WeatherNowListener listener) {
        WeatherApi.requestWeather(context.getApplicationContext(), location, WeatherHelper.locale, WeatherHelper.unitSystem, listener);
    }

    /**
     * Reuses the pair request with the fixed id "7d" in the entity-id slot.
     */
    public void getWeather7Day(Context context, String location, WeatherApi.WeatherDailyListener listener) {
        WeatherApi.requestPair(context.getApplicationContext(), location, "7d", WeatherHelper.locale, WeatherHelper.unitSystem, listener);
    }

    public void getWeather24Hourly(Context context, String location, WeatherApi.WeatherHourlyListener listener) {
        WeatherApi.requestWeatherSeries(context.getApplicationContext(), location, WeatherHelper.locale, WeatherHelper.unitSystem, listener);
    }

    public void getAirNow(Context context, String location, WeatherApi.AirNowListener listener) {
        WeatherApi.requestLocaleData(context.getApplicationContext(), location, WeatherHelper.locale, listener);
    }

    public void getAirDaily(Context context, String location, WeatherApi.AirDailyListener listener) {
        WeatherApi.requestLocaleDetail(context.getApplicationContext(), location, WeatherHelper.locale, listener);
    }

    /**
     * Differs from fetchItems only in the listener type it accepts.
     */
    public void get1DIndices(Context context, String location, WeatherApi.IndicesListener listener) {
        WeatherApi.requestItems(context.getApplicationContext(), location, WeatherHelper.locale, Arrays.asList(WeatherHelper.indexTypes), listener);
    }

    /**
     * The keyword goes into the argument position that searchData names latitude.
     */
    public void searchCity(Context context, String keyword, WeatherApi.DataCallback callback) {
        searchData(context, keyword, callback);
    }

    public void getHotCities(Context context, WeatherApi.DataCallback callback) {
        fetchData(context, callback);
    }

    /**
     * Only the city id is sent; no WeatherHelper setting is added.
     */
    public void fetchW(Context context, String cityId, WeatherApi.CallbackW callback) {
        WeatherApi.requestWeatherNow(context.getApplicationContext(), cityId, callback);
    }

    /**
     * The station and date fill the location and entity-id positions of requestEntity;
     * fetchOceanCurrents does the same with requestEntityDetail.
     */
    public void fetchOceanTide(Context context, String station, String date, WeatherApi.TideCallback callback) {
        WeatherApi.requestEntity(context, station, date, callback);
    }

    public void fetchOceanCurrents(Context context, String station, String date, WeatherApi.CurrentsCallback callback) {
        WeatherApi.requestEntityDetail(context, station, date, callback);
    }

    /**
     * The holder's static initializer creates the instance when the holder is first used. The JVM
     * runs that initializer once under its class-initialization lock, so concurrent first calls
     * get the same object.
     */
    public static class ApiClientHolder {
        public static ApiClient INSTANCE = new ApiClient();

        public static ApiClient getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Keeps weather API credentials in static fields and switches the request host by writing
 * ApiEndpoints.baseUrl.
 */
package app.weather2;

import api.ApiEndpoints;

/**
 * 天气配置类
 *
 */

public class WeatherConfig {

    public static String baseUrl;
    public static String apiKey;

    /**
     * 获取当前的API Key
     */
    public static String getApiKey() {
        return apiKey;
    }
    /**
     * 获取当前的API地址
     */
    public static String getBaseUrl() {
        // Returns the value stored by setCredentials, not the host the host methods write to
        // ApiEndpoints; it is null until setCredentials runs.
        return baseUrl;
    }

    /**
     * 设置API KEY以及地址
     */
    public static void setCredentials(String baseUrl, String apiKey){
        WeatherConfig.baseUrl = baseUrl;
        WeatherConfig.apiKey = apiKey;
    }

    /**
     * 使用默认的API地址
     */
    public static void useDefaultHost() {
        ApiEndpoints.baseUrl = "https://api.qweather.net/v7/sdk/";
    }

    /**
     * 使用开发版API地址
     */
    public static void useDevHost(){
        ApiEndpoints.baseUrl = "https://devapi.qweather.net/v7/sdk/";
    }

    /**
     * 设置API主机地址，并拼接接口版本路径
     */
    public static void setHost(String hostUrl) {
        // hostUrl should have no trailing slash, since one would put a doubled slash before v7.
        ApiEndpoints.baseUrl = hostUrl + "/v7/sdk/";
    }
}

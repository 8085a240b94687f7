package com.lanvilor.net.client.sqm.bean.response;

/** A city's weather now: the sky and the temperature. */
public class WeatherInfo {
    private String weather;
    private String temp;

    public String getWeather() {
        return weather;
    }

    public String getTemp() {
        return temp;
    }
}

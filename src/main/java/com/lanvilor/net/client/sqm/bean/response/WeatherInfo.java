package com.lanvilor.net.client.sqm.bean.response;

/** A city's weather forecast. */
public class WeatherInfo {
}

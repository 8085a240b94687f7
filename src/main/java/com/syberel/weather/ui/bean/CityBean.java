package com.syberel.weather.ui.bean;

/** A city saved under "cityBean" in the weather prefs, by its id. */
public class CityBean {
    private String cityId;

    public String getCityId() {
        return cityId;
    }
}

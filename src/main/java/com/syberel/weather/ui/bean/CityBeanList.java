package com.syberel.weather.ui.bean;

import java.util.List;

/** The cities saved under "cityBean" in the weather prefs. */
public class CityBeanList {
    private List<CityBean> cityBeans;

    public List<CityBean> getCityBeans() {
        return cityBeans;
    }
}

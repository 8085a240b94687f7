/*
 * A city record the weather pages save through LitePal, since it extends LitePalSupport: the
 * service's city id, the name, and the latitude and longitude, kept as strings.
 */
package com.syberel.weather.ui.bean;

import org.litepal.crud.LitePalSupport;

import geo.LocationInfo;

/** A city of the weather pages: the weather service's id, its name and where it lies. Saved in the city list. */
public class CityLocation extends LitePalSupport {
    private String cityID;
    private String cityName;
    private String latitude;
    private String longitude;

    /**
     * Copies id, name, latitude and longitude from a location search result as they come, without
     * parsing; the new record is not saved until the caller saves it.
     */
    public static CityLocation from(LocationInfo.LocationData data) {
        CityLocation city = new CityLocation();
        city.cityID = data.getId();
        city.cityName = data.getName();
        city.latitude = data.getLat();
        city.longitude = data.getLon();
        return city;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}

/*
 * A mutable holder for one daily quote record with its text, id, lunar date string and weather
 * string; it has only plain accessors.
 */
package com.lanvilor.net.client.sqm.bean.response;

/**
 * 一言
 */
public class DailyWord {

    private String content;
    /**
     * A primitive int, so a missing id reads as 0.
     */
    private int id;
    private String lunardate;
    private String weather;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getLunardate() {
        return lunardate;
    }

    public String getWeather() {
        return weather;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLunardate(String lunardate) {
        this.lunardate = lunardate;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }
}

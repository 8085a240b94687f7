/*
 * Holds the texts one watermark shows, tied to one template from a WaterMarkConfigModel. Each line
 * is a WaterMarkItem whose reference never changes, while its content is changed in place through
 * setContent, so a caller that keeps an item from a getter sees later updates. The theme line is
 * seeded from the template's title, the place line starts with a placeholder, and the other lines
 * start empty.
 */
package com.melririx.watercameralib.data;

import java.io.Serializable;

/**
 * What a watermark shows: the user's project lines, the place, the clock and the weather, for
 * one template.
 */
public class WaterMarkData implements Serializable {
    private final WaterMarkConfigModel markConfigModel;
    private final WaterMarkItem pro_theme;
    private final WaterMarkItem pro_location = new WaterMarkItem("工程地点", "");
    private final WaterMarkItem pro_content = new WaterMarkItem("施工内容", "");
    private final WaterMarkItem pro_remark = new WaterMarkItem("备注", "");
    private final WaterMarkItem pro_name = new WaterMarkItem("工程名称", "");
    private final WaterMarkItem company_name = new WaterMarkItem("施工单位", "");
    /**
     * Unlike the other lines, the place starts with placeholder text rather than empty, so
     * something shows before the first location is written in.
     */
    private final WaterMarkItem location = new WaterMarkItem("地点", "定位中…");
    private final WaterMarkItem date = new WaterMarkItem("日期", "");
    private final WaterMarkItem time = new WaterMarkItem("时间", "");
    private final WaterMarkItem weather = new WaterMarkItem("天气", "");
    private final WaterMarkItem temp = new WaterMarkItem("温度", "");

    public WaterMarkData(WaterMarkConfigModel markConfigModel) {
        this.markConfigModel = markConfigModel;
        // The template's title only seeds the theme's content; overwriting the content later
        // leaves the template unchanged.
        this.pro_theme = new WaterMarkItem("主题", markConfigModel.getTitle());
    }

    public WaterMarkConfigModel getMarkConfigModel() {
        return markConfigModel;
    }

    public WaterMarkItem getPro_theme() {
        return pro_theme;
    }

    public WaterMarkItem getPro_location() {
        return pro_location;
    }

    public WaterMarkItem getPro_content() {
        return pro_content;
    }

    public WaterMarkItem getPro_remark() {
        return pro_remark;
    }

    public WaterMarkItem getPro_name() {
        return pro_name;
    }

    public WaterMarkItem getCompany_name() {
        return company_name;
    }

    public WaterMarkItem getLocation() {
        return location;
    }

    public WaterMarkItem getDate() {
        return date;
    }

    public WaterMarkItem getTime() {
        return time;
    }

    public WaterMarkItem getWeather() {
        return weather;
    }

    public WaterMarkItem getTemp() {
        return temp;
    }
}

/*
 * Renders a home watermark with time, date, theme, type, content, company, location, weather and
 * temperature views. bindViews must run first, because refreshContent, applyData and the callbacks
 * all write to the fields it fills. refreshContent formats the current clock and takes weather and
 * temperature from getWeather and getTemp. applyData copies every field from the given
 * WaterMarkData. setLocationStr is the only method here that rewrites location, weather and
 * temperature together from currentLocation.
 */
package com.melririx.watercameralib.watermark.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.melririx.watercameralib.R;
import com.melririx.watercameralib.base.BaseLocationWatermarkView;
import com.melririx.watercameralib.data.AddressData;
import com.melririx.watercameralib.data.DataFormat;
import com.melririx.watercameralib.data.WaterMarkData;

import util.WatermarkTextUtils;

public class Home_04 extends BaseLocationWatermarkView {

    public TextView companyText;
    public TextView contentText;
    public TextView dateText;
    public TextView locationText;
    public TextView spareTextFour;
    public TextView spareTextOne;
    public TextView spareTextThree;
    public TextView spareTextTwo;
    public TextView tempText;
    public TextView themeText;
    public TextView timeText;
    public TextView typeText;
    public TextView weatherText;

    public Home_04(Context context, WaterMarkData waterMarkData) {
        super(context, waterMarkData);
    }

    public Home_04(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        super(context, attributeSet, waterMarkData);
    }

    public Home_04(Context context, @Nullable AttributeSet attributeSet, int i, WaterMarkData waterMarkData) {
        super(context, attributeSet, i, waterMarkData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.watermark_home_04;
    }

    @Override
    public void onWeatherUpdated() {
        // Weather and temperature have separate views here, so each is set from its own getter.
        this.weatherText.setText(getWeather());
        this.tempText.setText(getTemp());
    }

    @Override
    public void refreshContent() {
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = this.markData.getMarkConfigModel().getFormat();
        // Time and date come from one clock reading, so they describe the same instant.
        String time = WatermarkTextUtils.formatTime(currentTimeMillis, format.getTimeFormat());
        String date = WatermarkTextUtils.formatTime(currentTimeMillis, format.getDateFormat());
        this.timeText.setText(time);
        this.dateText.setText(date);
        this.themeText.setText(this.markData.getPro_theme().getContent());
        // typeText shows the pro_name content.
        this.typeText.setText(this.markData.getPro_name().getContent());
        this.contentText.setText(this.markData.getPro_content().getContent());
        this.companyText.setText(this.markData.getCompany_name().getContent());
        // Weather and temperature come from the getters, as in onWeatherUpdated, not from the
        // markData weather and temp fields that applyData uses.
        this.weatherText.setText(getWeather());
        this.tempText.setText(getTemp());
        this.locationText.setText(this.markData.getLocation().getContent());
    }

    @Override
    public void bindViews(View view) {
        this.timeText = (TextView) view.findViewById(R.id.tv_time);
        this.dateText = (TextView) view.findViewById(R.id.tv_date);
        this.themeText = (TextView) view.findViewById(R.id.tv_theme);
        this.typeText = (TextView) view.findViewById(R.id.tv_type);
        this.contentText = (TextView) view.findViewById(R.id.tv_content);
        this.companyText = (TextView) view.findViewById(R.id.tv_dw);
        this.locationText = (TextView) view.findViewById(R.id.tv_location);
        this.weatherText = (TextView) view.findViewById(R.id.tv_weather);
        this.tempText = (TextView) view.findViewById(R.id.tv_temp);
    }

    @Override
    public void applyData(WaterMarkData waterMarkData) {
        super.applyData(waterMarkData);
        this.themeText.setText(waterMarkData.getPro_theme().getContent());
        this.typeText.setText(waterMarkData.getPro_name().getContent());
        this.contentText.setText(waterMarkData.getPro_content().getContent());
        this.companyText.setText(waterMarkData.getCompany_name().getContent());
        this.timeText.setText(waterMarkData.getTime().getContent());
        this.dateText.setText(waterMarkData.getDate().getContent());
        this.locationText.setText(waterMarkData.getLocation().getContent());
        // Stored weather and temperature contents are shown exactly as held, without going through
        // the getters.
        this.weatherText.setText(waterMarkData.getWeather().getContent());
        this.tempText.setText(waterMarkData.getTemp().getContent());
    }

    @Override
    public void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // The fake-address path rewrites only the location view; weather and temperature keep
        // their current text.
        setAddress(this.locationText, this.markData.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        super.setLocationStr(aMapLocation);
        // All three helpers run after super.setLocationStr has handled aMapLocation, and each
        // pairs currentLocation with the matching markData field.
        setCityDistrictStreet(this.locationText, this.markData.getLocation(), this.currentLocation);
        setWeather(this.weatherText, this.markData.getWeather(), this.currentLocation);
        setTemp(this.tempText, this.markData.getTemp(), this.currentLocation);
    }
}

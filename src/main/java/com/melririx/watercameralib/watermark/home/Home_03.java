/*
 * Renders a home watermark with theme, title, company, location, time and date views. bindViews
 * fills those six fields and must run before anything writes to them. refreshContent formats the
 * current clock with the config model's time and date patterns. applyData copies stored contents
 * after the base applyData has run. Both location callbacks rewrite the location view with no
 * prefix.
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

public class Home_03 extends BaseLocationWatermarkView {

    public TextView companyText;
    public TextView dateText;
    public TextView locationText;
    public TextView spareTextFive;
    public TextView spareTextFour;
    public TextView spareTextOne;
    public TextView spareTextSeven;
    public TextView spareTextSix;
    public TextView spareTextThree;
    public TextView spareTextTwo;
    public String spareString = null;
    public TextView themeText;
    public TextView timeText;
    public TextView titleText;

    public Home_03(Context context, WaterMarkData waterMarkData) {
        super(context, waterMarkData);
    }

    public Home_03(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        super(context, attributeSet, waterMarkData);
    }

    public Home_03(Context context, @Nullable AttributeSet attributeSet, int i, WaterMarkData waterMarkData) {
        super(context, attributeSet, i, waterMarkData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.watermark_home_03;
    }

    @Override
    public void refreshContent() {
        this.themeText.setText(this.markData.getPro_theme().getContent());
        // The title view shows the pro_name content, not the theme.
        this.titleText.setText(this.markData.getPro_name().getContent());
        this.companyText.setText(this.markData.getCompany_name().getContent());
        this.locationText.setText(this.markData.getLocation().getContent());
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = this.markData.getMarkConfigModel().getFormat();
        // One clock reading feeds both patterns, so time and date describe the same instant.
        String time = WatermarkTextUtils.formatTime(currentTimeMillis, format.getTimeFormat());
        String date = WatermarkTextUtils.formatTime(currentTimeMillis, format.getDateFormat());
        this.timeText.setText(time);
        this.dateText.setText(date);
    }

    @Override
    public void bindViews(View view) {
        this.timeText = (TextView) view.findViewById(R.id.tv_time);
        this.dateText = (TextView) view.findViewById(R.id.tv_date);
        this.themeText = (TextView) view.findViewById(R.id.tv_theme);
        this.titleText = (TextView) view.findViewById(R.id.tv_title);
        this.companyText = (TextView) view.findViewById(R.id.tv_dw);
        this.locationText = (TextView) view.findViewById(R.id.tv_location);
    }

    @Override
    public void applyData(WaterMarkData waterMarkData) {
        // The base applyData runs before any view here is written.
        super.applyData(waterMarkData);
        this.themeText.setText(waterMarkData.getPro_theme().getContent());
        this.titleText.setText(waterMarkData.getPro_name().getContent());
        this.companyText.setText(waterMarkData.getCompany_name().getContent());
        // Stored time and date contents are shown as held, without the config format patterns that
        // refreshContent applies.
        this.timeText.setText(waterMarkData.getTime().getContent());
        this.dateText.setText(waterMarkData.getDate().getContent());
        this.locationText.setText(waterMarkData.getLocation().getContent());
    }

    @Override
    public void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // The location is written with no prefix, the same as in refreshContent and applyData.
        setAddress(this.locationText, this.markData.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        super.setLocationStr(aMapLocation);
        // currentLocation is read after super.setLocationStr has handled aMapLocation, and
        // setCityDistrictStreet writes it with no prefix.
        setCityDistrictStreet(this.locationText, this.markData.getLocation(), this.currentLocation);
    }
}

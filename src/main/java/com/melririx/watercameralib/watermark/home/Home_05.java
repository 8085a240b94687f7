/*
 * Renders a home watermark with theme, type, content, company, location, time and date views.
 * bindViews fills those seven fields and must run before refreshContent, applyData or the location
 * callbacks. refreshContent formats the current clock with the config model's time and date
 * patterns. applyData copies stored contents after the base applyData has run. Both location
 * callbacks call the base class first and then rewrite the location view with no prefix.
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

public class Home_05 extends BaseLocationWatermarkView {

    public TextView companyText;
    public TextView contentText;
    public TextView dateText;
    public TextView locationText;
    public TextView spareTextFive;
    public TextView spareTextFour;
    public TextView spareTextOne;
    public TextView spareTextSix;
    public TextView spareTextThree;
    public TextView spareTextTwo;
    public TextView themeText;
    public TextView timeText;
    public TextView typeText;

    public Home_05(Context context, WaterMarkData waterMarkData) {
        super(context, waterMarkData);
    }

    public Home_05(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        super(context, attributeSet, waterMarkData);
    }

    public Home_05(Context context, @Nullable AttributeSet attributeSet, int i, WaterMarkData waterMarkData) {
        super(context, attributeSet, i, waterMarkData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.watermark_home_05;
    }

    @Override
    public void refreshContent() {
        this.themeText.setText(this.markData.getPro_theme().getContent());
        // typeText shows the pro_name content, not the theme.
        this.typeText.setText(this.markData.getPro_name().getContent());
        this.contentText.setText(this.markData.getPro_content().getContent());
        this.companyText.setText(this.markData.getCompany_name().getContent());
        // The location content is shown as stored, with no formatLocation call and no prefix.
        this.locationText.setText(this.markData.getLocation().getContent());
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = this.markData.getMarkConfigModel().getFormat();
        // Both patterns format the same clock value, so time and date describe the same instant.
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
        this.typeText = (TextView) view.findViewById(R.id.tv_type);
        this.contentText = (TextView) view.findViewById(R.id.tv_content);
        // The company name goes into the layout's tv_dw view.
        this.companyText = (TextView) view.findViewById(R.id.tv_dw);
        this.locationText = (TextView) view.findViewById(R.id.tv_location);
    }

    @Override
    public void applyData(WaterMarkData waterMarkData) {
        // The base applyData runs before any view here is written.
        super.applyData(waterMarkData);
        this.themeText.setText(waterMarkData.getPro_theme().getContent());
        this.typeText.setText(waterMarkData.getPro_name().getContent());
        this.contentText.setText(waterMarkData.getPro_content().getContent());
        this.companyText.setText(waterMarkData.getCompany_name().getContent());
        // Stored time and date contents are shown as held, without the config patterns used in
        // refreshContent.
        this.timeText.setText(waterMarkData.getTime().getContent());
        this.dateText.setText(waterMarkData.getDate().getContent());
        this.locationText.setText(waterMarkData.getLocation().getContent());
    }

    @Override
    public void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // The location is written with no prefix, the same as the other paths in this class.
        setAddress(this.locationText, this.markData.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        super.setLocationStr(aMapLocation);
        // currentLocation is read after super.setLocationStr has handled aMapLocation;
        // aMapLocation itself is not passed on.
        setCityDistrictStreet(this.locationText, this.markData.getLocation(), this.currentLocation);
    }
}

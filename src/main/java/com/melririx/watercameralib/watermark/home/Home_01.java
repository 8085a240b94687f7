/*
 * Renders a home watermark with theme, project-location, combined date-time and location views.
 * refreshContent formats the current clock with the config model's time and date patterns and
 * joins them through joinDateTime. applyData instead copies stored contents from a WaterMarkData,
 * after prepareData and the base applyData have run. bindViews fills the four view fields and must
 * run before either of them.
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

public class Home_01 extends BaseLocationWatermarkView {

    public TextView dateText;
    public TextView locationText;
    public TextView proLocationText;
    public TextView themeText;

    public Home_01(Context context, WaterMarkData waterMarkData) {
        super(context, waterMarkData);
    }

    public Home_01(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        super(context, attributeSet, waterMarkData);
    }

    public Home_01(Context context, @Nullable AttributeSet attributeSet, int i, WaterMarkData waterMarkData) {
        super(context, attributeSet, i, waterMarkData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.watermark_home_01;
    }

    @Override
    public void refreshContent() {
        this.themeText.setText(this.markData.getPro_theme().getContent());
        // pro_location is a separate field from the location content shown in locationText.
        this.proLocationText.setText(this.markData.getPro_location().getContent());
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = this.markData.getMarkConfigModel().getFormat();
        // Date and time both come from one clock reading, so they describe the same instant.
        String time = WatermarkTextUtils.formatTime(currentTimeMillis, format.getTimeFormat());
        String date = WatermarkTextUtils.formatTime(currentTimeMillis, format.getDateFormat());
        // joinDateTime combines the two here, whereas applyData joins the stored contents with a
        // plain space.
        this.dateText.setText(WatermarkTextUtils.joinDateTime(date, time));
        this.locationText.setText(this.markData.getLocation().getContent());
    }

    @Override
    public void bindViews(View view) {
        this.themeText = (TextView) view.findViewById(R.id.tv_pro_theme);
        this.proLocationText = (TextView) view.findViewById(R.id.tv_pro_loc);
        this.dateText = (TextView) view.findViewById(R.id.tv_date);
        this.locationText = (TextView) view.findViewById(R.id.tv_location);
    }

    @Override
    public void applyData(WaterMarkData waterMarkData) {
        // prepareData is called on the incoming data before super.applyData, so the base class
        // receives the data after that step.
        prepareData(waterMarkData);
        super.applyData(waterMarkData);
        this.themeText.setText(waterMarkData.getPro_theme().getContent());
        this.proLocationText.setText(waterMarkData.getPro_location().getContent());
        this.dateText.setText(waterMarkData.getDate().getContent() + " " + waterMarkData.getTime().getContent());
        this.locationText.setText(waterMarkData.getLocation().getContent());
    }

    @Override
    public void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // The location text is written with no prefix, matching refreshContent and applyData.
        setAddress(this.locationText, this.markData.getLocation());
    }

    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        // Only the base class handles the new location here. No view is rewritten, so locationText
        // changes only through refreshContent, applyData or setAddressDataByFake.
        super.setLocationStr(aMapLocation);
    }
}

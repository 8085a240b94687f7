/*
 * Renders a home watermark with theme, content, location, remark, time, date and weekday views;
 * the content, location and remark lines carry fixed label prefixes. refreshContent reads the
 * current clock and markData. applyData runs prepareData and the base applyData on the given data,
 * then copies its stored contents. The weekday has two sources: getWeek when refreshing, and the
 * stored date text when applying.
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

public class Home_02 extends BaseLocationWatermarkView {

    public TextView contentText;
    public TextView dateText;
    public TextView locationText;
    public TextView remarkText;
    public TextView themeText;
    public TextView timeText;
    public TextView weekText;

    public Home_02(Context context, WaterMarkData waterMarkData) {
        super(context, waterMarkData);
    }

    public Home_02(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        super(context, attributeSet, waterMarkData);
    }

    public Home_02(Context context, @Nullable AttributeSet attributeSet, int i, WaterMarkData waterMarkData) {
        super(context, attributeSet, i, waterMarkData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.watermark_home_02;
    }

    @Override
    public void refreshContent() {
        this.themeText.setText(markData.getPro_theme().getContent());
        // These labels end in a colon followed by a space. applyData and setAddressDataByFake use
        // the same location label, so the location line keeps one form on every path.
        this.contentText.setText("内容: " + markData.getPro_content().getContent());
        this.locationText.setText("地点: " + markData.getLocation().getContent());
        this.remarkText.setText("备注: " + markData.getPro_remark().getContent());
        long currentTimeMillis = System.currentTimeMillis();
        DataFormat format = markData.getMarkConfigModel().getFormat();
        // Time and date come from the one clock value, so both describe the same instant.
        String time = WatermarkTextUtils.formatTime(currentTimeMillis, format.getTimeFormat());
        String date = WatermarkTextUtils.formatTime(currentTimeMillis, format.getDateFormat());
        timeText.setText(time);
        dateText.setText(date);
        // The weekday comes from getWeek, not from currentTimeMillis.
        weekText.setText(getWeek());
    }

    @Override
    public void bindViews(View view) {
        this.themeText = (TextView) view.findViewById(R.id.tv_theme);
        this.timeText = (TextView) view.findViewById(R.id.tv_time);
        this.dateText = (TextView) view.findViewById(R.id.tv_date);
        this.weekText = (TextView) view.findViewById(R.id.tv_week);
        this.locationText = (TextView) view.findViewById(R.id.tv_location);
        this.contentText = (TextView) view.findViewById(R.id.tv_content);
        this.remarkText = (TextView) view.findViewById(R.id.tv_remark);
    }

    @Override
    public void applyData(WaterMarkData waterMarkData) {
        // prepareData runs on the incoming data before super.applyData sees it.
        prepareData(waterMarkData);
        super.applyData(waterMarkData);
        this.themeText.setText(waterMarkData.getPro_theme().getContent());
        this.contentText.setText("内容: " + waterMarkData.getPro_content().getContent());
        this.remarkText.setText("备注: " + waterMarkData.getPro_remark().getContent());
        this.timeText.setText(waterMarkData.getTime().getContent());
        String content = waterMarkData.getDate().getContent();
        this.dateText.setText(content);
        // The weekday is computed by parsing the stored date text with this fixed pattern, so it
        // tracks the date shown rather than today.
        this.weekText.setText(getWeekByDate(content, "yyyy年MM月dd日"));
        this.locationText.setText("地点: " + waterMarkData.getLocation().getContent());
    }

    @Override
    public void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // The prefix string matches the one used in refreshContent and applyData, space included.
        setAddressWithPrefix(this.locationText, this.markData.getLocation(), "地点: ");
    }

    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        // Only the base class handles the location; no view is rewritten by this override.
        super.setLocationStr(aMapLocation);
    }
}

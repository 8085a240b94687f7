/*
 * Renders a check-in watermark with title, time, date, weekday, weather, location and remark text
 * views, inside the layout named by getLayoutId. bindViews must run first, because every other
 * method writes to the view fields it fills. refreshContent redraws from the shared markData using
 * the current clock. applyData instead writes the stored time and date text of the given
 * WaterMarkData. The two location callbacks defer to the base class and then rewrite only the
 * location view, adding a fixed prefix.
 */
package com.melririx.watercameralib.watermark.checkwork;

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
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.data.WaterMarkData;

import util.WatermarkTextUtils;

public class CheckWork_08 extends BaseLocationWatermarkView {

    public static final String TAG = "CheckWork_08";
    /**
     * Each view field is null until bindViews assigns it, so any text update that runs before
     * binding throws NullPointerException.
     */
    public TextView dateText;
    public TextView locationText;
    public TextView remarkText;
    public String pendingText = null;
    public TextView timeText;
    public TextView titleText;
    public TextView weatherText;
    public TextView weekText;

    public CheckWork_08(Context context, WaterMarkData waterMarkData) {
        super(context, waterMarkData);
    }

    public CheckWork_08(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        super(context, attributeSet, waterMarkData);
    }

    public CheckWork_08(Context context, @Nullable AttributeSet attributeSet, int i, WaterMarkData waterMarkData) {
        super(context, attributeSet, i, waterMarkData);
    }

    @Override
    public void onWeatherUpdated() {
        // Weather and temperature share one view here, so both contents are formatted together
        // into a single string by formatWeather.
        weatherText.setText(WatermarkTextUtils.formatWeather(markData.getWeather().getContent(), markData.getTemp().getContent()));
    }

    /**
     * Formats one timestamp with both the time and the date pattern, so the time and date always
     * come from the same instant. The weekday comes from getWeek, not from millis.
     */
    public final void updateTime(long millis, WaterMarkConfigModel waterMarkConfigModel) {
        DataFormat format = waterMarkConfigModel.getFormat();
        String time = WatermarkTextUtils.formatTime(millis, format.getTimeFormat());
        String date = WatermarkTextUtils.formatTime(millis, format.getDateFormat());
        String week = getWeek();
        weekText.setText(week);
        timeText.setText(time);
        dateText.setText(date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.watermark_work_007;
    }

    @Override
    public void refreshContent() {
        titleText.setText(markData.getPro_theme().getContent());
        // This writes a fixed remark literal and ignores markData's remark content, while
        // applyData shows pro_remark after a prefix.
        remarkText.setText("备注：白班执勤");
        // No location prefix is added here; only the two location callbacks add one.
        locationText.setText(WatermarkTextUtils.formatLocation(markData.getLocation().getContent()));
        weatherText.setText(WatermarkTextUtils.formatWeather(markData.getWeather().getContent(), markData.getTemp().getContent()));
        // The time and date patterns are read from markData's config model at the moment of this
        // call.
        updateTime(System.currentTimeMillis(), markData.getMarkConfigModel());
    }

    @Override
    public void bindViews(View view) {
        this.titleText = (TextView) view.findViewById(R.id.tvTitle);
        this.timeText = (TextView) view.findViewById(R.id.tvTime);
        this.dateText = (TextView) view.findViewById(R.id.tvYMD);
        this.weatherText = (TextView) view.findViewById(R.id.tvWeather);
        this.locationText = (TextView) view.findViewById(R.id.tvLocation);
        this.remarkText = (TextView) view.findViewById(R.id.tvBeiZhu);
        this.weekText = (TextView) view.findViewById(R.id.tvWeek);
    }

    @Override
    public void applyData(WaterMarkData waterMarkData) {
        super.applyData(waterMarkData);
        // Concatenating with an empty string turns a null content into the text "null" instead of
        // passing null to setText.
        titleText.setText("" + waterMarkData.getPro_theme().getContent());
        timeText.setText(waterMarkData.getTime().getContent());
        // The weekday is parsed from the stored date text, so it matches the date shown in
        // dateText rather than today's date.
        weekText.setText(WatermarkTextUtils.getWeekText(WatermarkTextUtils.parseDate(waterMarkData.getDate().getContent())));
        dateText.setText(waterMarkData.getDate().getContent());
        weatherText.setText(WatermarkTextUtils.formatWeather(waterMarkData.getWeather().getContent(), waterMarkData.getTemp().getContent()));
        locationText.setText(WatermarkTextUtils.formatLocation(waterMarkData.getLocation().getContent()));
        // A null pro_remark content appears as "null" after the prefix, because of string
        // concatenation.
        remarkText.setText("备注：" + waterMarkData.getPro_remark().getContent());
    }

    @Override
    public void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        // Runs after super, so it reads markData's location as it stands once the base class has
        // handled addressData.
        setAddressWithPrefix(this.locationText, this.markData.getLocation(), "地点：");
    }

    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        super.setLocationStr(aMapLocation);
        // currentLocation is read only after super.setLocationStr has handled aMapLocation;
        // aMapLocation itself is not passed on.
        setCityDistrictStreetWithPrefix(this.locationText, this.markData.getLocation(), this.currentLocation, "地点：");
    }
}

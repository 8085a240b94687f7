package com.melririx.watercameralib.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.melririx.watercameralib.data.AddressData;
import com.melririx.watercameralib.data.DataFormat;
import com.melririx.watercameralib.data.WaterMarkData;
import com.melririx.watercameralib.data.WaterMarkItem;

import java.util.Date;

import api.CommonApiHelper;
import io.reactivex.disposables.Disposable;
import util.WatermarkTextUtils;

/**
 * A watermark laid over the photo: the template's layout, a clock that ticks while it is shown,
 * the place from the location fix or a picked address, and the weather there from the backend.
 * Once the user has set lines with {@link #applyData}, each tick shows them again with the clock.
 */
public abstract class BaseLocationWatermarkView extends FrameLayout {
    public WaterMarkData markData;
    public AMapLocation currentLocation;
    private AddressData addressData;
    private boolean edited;
    private Disposable weatherCall;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showNow();
            postDelayed(this, 1000);
        }
    };

    public BaseLocationWatermarkView(Context context, WaterMarkData waterMarkData) {
        this(context, null, waterMarkData);
    }

    public BaseLocationWatermarkView(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        this(context, attributeSet, 0, waterMarkData);
    }

    public BaseLocationWatermarkView(Context context, @Nullable AttributeSet attributeSet, int defStyle, WaterMarkData waterMarkData) {
        super(context, attributeSet, defStyle);
        markData = waterMarkData;
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        bindViews(view);
        refreshContent();
    }

    public abstract int getLayoutId();

    public abstract void bindViews(View view);

    /** Shows the lines and the clock as they are now. */
    public abstract void refreshContent();

    /** Shows the lines and the clock as they are now, with the user's own lines once they have set them. */
    public void showNow() {
        if (edited) {
            applyData(markData);
        } else {
            refreshContent();
        }
    }

    /** Shows lines the user set, with the clock's date and time. */
    public void applyData(WaterMarkData waterMarkData) {
        markData = waterMarkData;
        edited = true;
        prepareData(waterMarkData);
    }

    /** Sets the date and time lines to the clock's current value. */
    public void prepareData(WaterMarkData waterMarkData) {
        DataFormat format = waterMarkData.getMarkConfigModel().getFormat();
        long now = System.currentTimeMillis();
        waterMarkData.getDate().setContent(WatermarkTextUtils.formatTime(now, format.getDateFormat()));
        waterMarkData.getTime().setContent(WatermarkTextUtils.formatTime(now, format.getTimeFormat()));
    }

    public void setAddressDataByFake(AddressData addressData) {
        this.addressData = addressData;
    }

    /**
     * Takes the new fix, keeps its place (unless a picked address stands) and asks the backend for
     * the weather in its city; a place whose weather can't be had shows none.
     */
    public void setLocationStr(AMapLocation aMapLocation) {
        currentLocation = aMapLocation;
        if (weatherCall != null) {
            weatherCall.dispose();
        }
        if (aMapLocation != null && addressData == null) {
            markData.getLocation().setContent(WatermarkTextUtils.formatLocation(
                    aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet()));
        }
        if (aMapLocation == null || aMapLocation.getCity().isEmpty()) {
            clearWeather();
            return;
        }
        weatherCall = CommonApiHelper.obtain().getWeather(aMapLocation.getCity()).subscribe(info -> {
            markData.getWeather().setContent(info.getWeather());
            markData.getTemp().setContent(info.getTemp());
            onWeatherUpdated();
        }, error -> clearWeather());
    }

    private void clearWeather() {
        markData.getWeather().setContent("");
        markData.getTemp().setContent("");
        onWeatherUpdated();
    }

    /** Called when the weather of the place has arrived. */
    public void onWeatherUpdated() {
    }

    public String getWeek() {
        return WatermarkTextUtils.getWeekText(new Date());
    }

    public String getWeekByDate(String date, String pattern) {
        try {
            return WatermarkTextUtils.getWeekText(new java.text.SimpleDateFormat(pattern, java.util.Locale.CHINA).parse(date));
        } catch (Exception e) {
            return getWeek();
        }
    }

    public CharSequence getWeather() {
        return markData.getWeather().getContent();
    }

    public CharSequence getTemp() {
        return markData.getTemp().getContent();
    }

    public void setAddress(TextView textView, WaterMarkItem item) {
        setAddressWithPrefix(textView, item, "");
    }

    public void setAddressWithPrefix(TextView textView, WaterMarkItem item, String prefix) {
        if (addressData != null) {
            item.setContent(addressData.getAddress());
            textView.setText(prefix + WatermarkTextUtils.formatLocation(item.getContent()));
        }
    }

    public void setCityDistrictStreet(TextView textView, WaterMarkItem item, AMapLocation location) {
        setCityDistrictStreetWithPrefix(textView, item, location, "");
    }

    /** A picked address wins over the located one. */
    public void setCityDistrictStreetWithPrefix(TextView textView, WaterMarkItem item, AMapLocation location, String prefix) {
        if (addressData == null && location != null) {
            item.setContent(location.getCity() + location.getDistrict() + location.getStreet());
            textView.setText(prefix + WatermarkTextUtils.formatLocation(item.getContent()));
        }
    }

    /** Shows the weather known for the place; {@link #onWeatherUpdated} follows when it changes. */
    public void setWeather(TextView textView, WaterMarkItem item, AMapLocation location) {
        textView.setText(item.getContent());
    }

    public void setTemp(TextView textView, WaterMarkItem item, AMapLocation location) {
        textView.setText(item.getContent());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        if (weatherCall != null) {
            weatherCall.dispose();
        }
        super.onDetachedFromWindow();
    }
}

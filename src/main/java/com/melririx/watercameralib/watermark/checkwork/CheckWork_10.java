/*
 * Renders a two-line check-in watermark: one view holds the date and time together, and another
 * holds the location. bindViews must run before refreshContent, applyData or the location
 * callbacks, because they all write to the two fields it fills. refreshContent builds the
 * date-time text from the current clock and the config format. applyData joins the stored date and
 * time contents in the same order.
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

public class CheckWork_10 extends BaseLocationWatermarkView {

    public TextView dateTimeText;
    public TextView locationText;

    public CheckWork_10(Context context, WaterMarkData waterMarkData) {
        super(context, waterMarkData);
    }

    public CheckWork_10(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        super(context, attributeSet, waterMarkData);
    }

    public CheckWork_10(Context context, @Nullable AttributeSet attributeSet, int i, WaterMarkData waterMarkData) {
        super(context, attributeSet, i, waterMarkData);
    }

    /**
     * Left empty: no weather view is bound for this layout.
     */
    @Override
    public void onWeatherUpdated() {
    }

    public final void updateTime(long millis, WaterMarkConfigModel waterMarkConfigModel) {
        DataFormat format = waterMarkConfigModel.getFormat();
        // Date comes first, then a single space, then time. With date text D and time text T the
        // view shows "D T", the same order applyData uses for stored contents.
        dateTimeText.setText(WatermarkTextUtils.formatTime(millis, format.getDateFormat()) + " " + WatermarkTextUtils.formatTime(millis, format.getTimeFormat()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.watermark_check_work_010;
    }

    @Override
    public void refreshContent() {
        long currentTimeMillis = System.currentTimeMillis();
        WaterMarkConfigModel markConfigModel = markData.getMarkConfigModel();
        // The prefix is added here but not in applyData.
        locationText.setText("地点：" + WatermarkTextUtils.formatLocation(markData.getLocation().getContent()));
        updateTime(currentTimeMillis, markConfigModel);
    }

    @Override
    public void bindViews(View view) {
        // The combined date-time text goes into the layout's tvYMD view; no separate time view is
        // bound.
        this.dateTimeText = (TextView) view.findViewById(R.id.tvYMD);
        this.locationText = (TextView) view.findViewById(R.id.tvLocation);
    }

    @Override
    public void applyData(WaterMarkData waterMarkData) {
        super.applyData(waterMarkData);
        // Stored contents are joined without reformatting, so they appear exactly as held in
        // waterMarkData.
        dateTimeText.setText(waterMarkData.getDate().getContent() + " " + waterMarkData.getTime().getContent());
        // A null formatLocation result renders as "null" through the empty-string concatenation.
        locationText.setText("" + WatermarkTextUtils.formatLocation(waterMarkData.getLocation().getContent()));
    }

    @Override
    public void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        setAddressWithPrefix(this.locationText, this.markData.getLocation(), "地点：");
    }

    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        super.setLocationStr(aMapLocation);
        // currentLocation is read after super.setLocationStr has handled aMapLocation, and the
        // same prefix as setAddressDataByFake is used.
        setCityDistrictStreetWithPrefix(this.locationText, this.markData.getLocation(), this.currentLocation, "地点：");
    }
}

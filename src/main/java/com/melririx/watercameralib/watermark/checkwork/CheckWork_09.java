/*
 * Renders a smaller check-in watermark with title, time, location and remark views. bindViews
 * fills the view fields that all other methods write to, so it must run before them.
 * refreshContent uses the current clock and markData's config model. applyData copies the stored
 * contents of a given WaterMarkData. Both location callbacks run the base class logic first and
 * then rewrite the location view with a prefix.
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
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.data.WaterMarkData;

import util.WatermarkTextUtils;

public class CheckWork_09 extends BaseLocationWatermarkView {

    public TextView locationText;
    public TextView remarkText;
    public TextView timeText;
    public TextView titleText;

    public CheckWork_09(Context context, WaterMarkData waterMarkData) {
        super(context, waterMarkData);
    }

    public CheckWork_09(Context context, @Nullable AttributeSet attributeSet, WaterMarkData waterMarkData) {
        super(context, attributeSet, waterMarkData);
    }

    public CheckWork_09(Context context, @Nullable AttributeSet attributeSet, int i, WaterMarkData waterMarkData) {
        super(context, attributeSet, i, waterMarkData);
    }

    /**
     * Left empty: bindViews binds no weather view for this layout.
     */
    @Override
    public void onWeatherUpdated() {
    }

    public final void updateTime(long millis, WaterMarkConfigModel waterMarkConfigModel) {
        // Only the time pattern of the config format is used, because no date view is bound.
        this.timeText.setText(WatermarkTextUtils.formatTime(millis, waterMarkConfigModel.getFormat().getTimeFormat()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.watermark_check_work_009;
    }

    @Override
    public void refreshContent() {
        titleText.setText(markData.getPro_theme().getContent());
        long currentTimeMillis = System.currentTimeMillis();
        WaterMarkConfigModel markConfigModel = markData.getMarkConfigModel();
        // refreshContent adds the location prefix itself, whereas applyData writes the
        // formatLocation output with no prefix.
        locationText.setText("地点：" + WatermarkTextUtils.formatLocation(markData.getLocation().getContent()));
        // The time is formatted from the single clock value read above.
        updateTime(currentTimeMillis, markConfigModel);
    }

    @Override
    public void bindViews(View view) {
        this.titleText = (TextView) view.findViewById(R.id.tvTitle);
        this.timeText = (TextView) view.findViewById(R.id.tvTime);
        this.locationText = (TextView) view.findViewById(R.id.tvLocation);
        this.remarkText = (TextView) view.findViewById(R.id.tvBeiZhu);
    }

    @Override
    public void applyData(WaterMarkData waterMarkData) {
        super.applyData(waterMarkData);
        // The empty-string concatenation shows a null theme content as "null".
        titleText.setText("" + waterMarkData.getPro_theme().getContent());
        timeText.setText(waterMarkData.getTime().getContent());
        locationText.setText("" + WatermarkTextUtils.formatLocation(waterMarkData.getLocation().getContent()));
        // The remark view is written only here; refreshContent leaves it alone, so it keeps
        // whatever applyData last set.
        remarkText.setText(waterMarkData.getPro_remark().getContent());
    }

    @Override
    public void setAddressDataByFake(AddressData addressData) {
        super.setAddressDataByFake(addressData);
        setAddressWithPrefix(this.locationText, this.markData.getLocation(), "地点：");
    }

    @Override
    public void setLocationStr(AMapLocation aMapLocation) {
        super.setLocationStr(aMapLocation);
        // currentLocation is read after super.setLocationStr has handled aMapLocation.
        setCityDistrictStreetWithPrefix(this.locationText, this.markData.getLocation(), this.currentLocation, "地点：");
    }
}

// Plain stand-in for MPAndroidChart (not served by the registry): the members app.chart.radar.RadarYAxisRenderer uses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.utils.MPPointF;

public class RadarChart extends View {
    private final RadarData data = new RadarData();

    public RadarChart(Context context) {
        super(context);
    }

    public MPPointF getCenterOffsets() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * A fixed 1 here; MPAndroidChart derives it from the content size and y-axis range.
     */
    public float getFactor() {
        return 1f;
    }

    public float getRotationAngle() {
        return 270f;
    }

    public float getSliceAngle() {
        int spokes = Math.max(1, data.getMaxEntryCountSet().getEntryCount());
        return 360f / spokes;
    }

    public float getYChartMin() {
        return 0f;
    }

    public RadarData getData() {
        return data;
    }
}

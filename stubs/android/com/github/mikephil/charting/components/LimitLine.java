// Plain stand-in for MPAndroidChart (not served by the registry): the members app.chart.radar.RadarYAxisRenderer uses.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LimitLine {
    private final float limit;
    private int lineColor = 0xFFED5B5B;
    private float lineWidth = 2f;
    private boolean enabled = true;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLineColor() {
        return lineColor;
    }

    /**
     * Always null: this stub can't set dashes, unlike MPAndroidChart's enableDashedLine.
     */
    public DashPathEffect getDashPathEffect() {
        return null;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getLimit() {
        return limit;
    }
}

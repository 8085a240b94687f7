// Plain stand-in for MPAndroidChart (not served by the registry): the members app.chart.radar.RadarYAxisRenderer uses.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class YAxis {
    public float[] mEntries = new float[0];
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount;
    public int mDecimals;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private int labelCount = 6;

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isGranularityEnabled() {
        return false;
    }

    public float getGranularity() {
        return 1f;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return false;
    }

    public boolean isForceLabelsEnabled() {
        return false;
    }

    public boolean isEnabled() {
        return true;
    }

    public boolean isDrawLabelsEnabled() {
        return true;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    /**
     * A fixed 30 px here; MPAndroidChart defaults to 10 dp converted to pixels and lets
     * setTextSize change it.
     */
    public float getTextSize() {
        return 30f;
    }

    public int getTextColor() {
        return 0xFF000000;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return true;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return true;
    }

    public String getFormattedLabel(int index) {
        return index < 0 || index >= mEntries.length ? "" : String.format(java.util.Locale.ROOT, "%." + mDecimals + "f", mEntries[index]);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}

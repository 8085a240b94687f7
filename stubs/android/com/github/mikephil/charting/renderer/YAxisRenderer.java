// Plain stand-in for MPAndroidChart (not served by the registry): the members app.chart.radar.RadarYAxisRenderer uses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer {
    protected YAxis mAxis;
    protected YAxis mYAxis;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        mAxis = yAxis;
        mYAxis = yAxis;
    }

    /**
     * Empty here, leaving mEntries empty; MPAndroidChart computes the axis entries from min and
     * max.
     */
    public void computeAxisValues(float min, float max) {
    }

    public void renderAxisLabels(Canvas c) {
    }

    public void renderLimitLines(Canvas c) {
    }
}

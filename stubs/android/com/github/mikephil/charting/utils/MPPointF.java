// Plain stand-in for MPAndroidChart (not served by the registry): the members app.chart.radar.RadarYAxisRenderer uses.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public static MPPointF getInstance(float x, float y) {
        MPPointF point = new MPPointF();
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointF point) {
    }
}

// Plain stand-in for MPAndroidChart (not served by the registry): the members app.chart.radar.RadarYAxisRenderer uses.
package com.github.mikephil.charting.utils;

public final class Utils {
    private Utils() {
    }

    /** The number rounded to its leading significant digit, e.g. 0.0437 to 0.04. */
    public static float roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        float magnitude = (float) Math.pow(10, 1 - (int) Math.ceil(Math.log10(number < 0 ? -number : number)));
        return Math.round(number * magnitude) / magnitude;
    }

    public static double nextUp(double d) {
        return d == Double.POSITIVE_INFINITY ? d : Math.nextUp(d);
    }

    /** The point at the distance and angle (degrees) from the centre. */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF out) {
        out.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        out.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }
}

package util;

/**
 * The smoothed sound level of the decibel meter: each reading moves it part of the way.
 */
public class NoiseMeter {
    public static float dbCount = 40;
    private static final float MIN_STEP = 0.5f;

    public static void setDbCount(float db) {
        float change = db - dbCount;
        if (Math.abs(change) > MIN_STEP) {
            dbCount += change * 0.5f;
        }
    }
}

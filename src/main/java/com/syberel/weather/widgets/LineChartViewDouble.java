/*
 * Draws two temperature series as line charts in one view: the first in one colour with labels
 * above each point, the second in another colour with labels below. Callers pass the arrays
 * through setTempDay and then setTempNight. Each onDraw takes column centres from the current
 * width, maps both series onto one shared vertical scale from the current height, then draws the
 * first series before the second. Both series share one set of Paint objects, so drawChart
 * recolours them on every call. An entry of -1000 is not plotted and also hides the matching
 * column of the other series.
 */
package com.syberel.weather.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LineChartViewDouble extends View{

    /**
     * Column count. It starts at 15 and is replaced by the length of the array passed to
     * setTempDay, which also reallocates the three coordinate arrays.
     */
    private int LENGTH = 15;
    private float[] mXAxis = new float[LENGTH];
    private float[] mYAxisDay = new float[LENGTH];
    private float[] mYAxisNight = new float[LENGTH];

    private int[] mTempDay = new int[LENGTH];
    private int[] mTempNight = new int[LENGTH];

    private float mTextSize;
    private float mDensity;
    private float mRadius;
    private float mRadiusToday;
    private float mSpace;
    private float mTextSpace;
    private int mColorDay;
    private int mColorNight;

    private Paint mLinePaint;
    private Paint mPointPaint;
    private Paint mTextPaint;

    private int mHeight;

    public LineChartViewDouble(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartViewDouble(Context context) {
        super(context);
        init();
    }


    /**
     * Maps both series onto pixel rows with one scale spanning the lowest and highest plotted
     * values of either series. A reserve of requiredHeight is kept at top and bottom for the dot
     * and its label. Example: min 10, max 20, height 200 and reserve 40 give a drawable range of
     * 120 and 12 px per degree, so 10 lands at y 160 and 20 at y 40.
     */
    private void computeYAxisValues() {

        // Find the maximum and the minimum values of the temperatures.
        int minTemperatureDay = Integer.MAX_VALUE;
        int maxTemperatureDay = Integer.MIN_VALUE;
        for (int temp : mTempDay) {
            // Entries of -1000 are skipped so they don't stretch the scale.
            if (temp != -1000) {
                if (temp < minTemperatureDay) {
                    minTemperatureDay = temp;
                }
                if (temp > maxTemperatureDay) {
                    maxTemperatureDay = temp;
                }
            }
        }

        int minTemperatureNight = Integer.MAX_VALUE;
        int maxTemperatureNight = Integer.MIN_VALUE;
        for (int temp : mTempNight) {
            if (temp != -1000) {
                if (temp < minTemperatureNight) {
                    minTemperatureNight = temp;
                }
                if (temp > maxTemperatureNight) {
                    maxTemperatureNight = temp;
                }
            }
        }

        int commonMinTemperature = Math.min(minTemperatureNight, minTemperatureDay);

        //compute normalised distance between max and min temperature
        final float normalisedRange =  Math.max(maxTemperatureDay, maxTemperatureNight) - commonMinTemperature;

        //compute offset to start drawing from top of screen
        final float requiredHeight = mSpace + mTextSize +mTextSpace + mRadius;

        //normalise where on screen the graph should lay
        final float normalisedDrawRange = (float) (mHeight - 2*requiredHeight);

        // When every plotted value is equal the scale has no span, so all points are centred
        // instead: with height 200 and reserve 40 they go to 60 + 40 = 100.
        if (normalisedRange == 0) {
            for (int currentLocation = 0; currentLocation < LENGTH; ++currentLocation) {
                // A column is blanked in both series when either side holds -1000, so drawChart
                // skips it for both.
                if (mTempDay[currentLocation] == -1000 || mTempNight[currentLocation] == -1000) {
                    mYAxisDay[currentLocation] = -1000;
                    mYAxisNight[currentLocation] = -1000;
                    continue;
                }
                mYAxisDay[currentLocation] = normalisedDrawRange/2 + requiredHeight;
                mYAxisNight[currentLocation] = mYAxisDay[currentLocation];
            }
            return;
        }

        //compute y coordinates at a constant gradient away from the max and min values
        float multiplier = normalisedDrawRange / normalisedRange;

        for (int currentLocation = 0; currentLocation < LENGTH; ++currentLocation) {
            if (mTempDay[currentLocation] == -1000 || mTempNight[currentLocation] == -1000) {
                mYAxisDay[currentLocation] = -1000;
                mYAxisNight[currentLocation] = -1000;
                continue;
            }

            // Subtracting from mHeight flips the axis, since canvas y grows downward and larger
            // values must sit higher.
            mYAxisDay[currentLocation] = mHeight - ((mTempDay[currentLocation] - commonMinTemperature) * multiplier) - requiredHeight;
            mYAxisNight[currentLocation] = mHeight - ((mTempNight[currentLocation] - commonMinTemperature) * multiplier)- requiredHeight;
        }
    }

    /**
     * Draws one series. Each plotted column gets a segment to the next column when that one is
     * also plotted, then a dot, then its label; type picks the label placement.
     */
    private void drawChart(Canvas canvas, int color, int[] tempArray, float[] yAxis, int type) {

        mLinePaint.setColor(color);
        mPointPaint.setColor(color);
        Paint linePaint = mLinePaint;
        Paint pointPaint = mPointPaint;
        Paint textPaint = mTextPaint;

        for (int currentLocation = 0; currentLocation < LENGTH; ++currentLocation) {
            if (yAxis[currentLocation] == -1000) {
                continue;
            }


            // A segment needs both ends plotted, so a -1000 column leaves a gap on each side.
            if (currentLocation < LENGTH - 1 && yAxis[currentLocation + 1] != -1000) {
                linePaint.setAlpha(255);
                linePaint.setPathEffect(null);
                canvas.drawLine(mXAxis[currentLocation],
                        yAxis[currentLocation],
                        mXAxis[currentLocation + 1],
                        yAxis[currentLocation + 1],
                        linePaint);
            }


            // Column 0 uses mRadiusToday, which here equals mRadius at 3 dp.
            if (currentLocation != 0) {
                pointPaint.setAlpha(255);
                canvas.drawCircle(mXAxis[currentLocation], yAxis[currentLocation], mRadius, pointPaint);

            } else {
                pointPaint.setAlpha(255);
                canvas.drawCircle(mXAxis[currentLocation], yAxis[currentLocation], mRadiusToday, pointPaint);
            }

            textPaint.setAlpha(255);
            drawText(canvas, textPaint, currentLocation, tempArray, yAxis, type);

        }
    }

    /**
     * Type 0 places the label baseline above the dot by the radius plus mTextSpace. Type 1 places
     * it below by mTextSpace plus the text size, because text is positioned by its baseline. Any
     * other type draws no label.
     */
    private void drawText(Canvas canvas, Paint textPaint, int currentLocation, int[] tempArray, float[] yAxis, int type) {
        switch (type) {
            case 0: {
                canvas.drawText(tempArray[currentLocation] + "°", mXAxis[currentLocation], yAxis[currentLocation]
                        - mRadius - mTextSpace,
                        textPaint);
                break;
            }
            case 1: {
                canvas.drawText(tempArray[currentLocation] + "°", mXAxis[currentLocation], yAxis[currentLocation]
                        + mTextSpace + mTextSize,
                        textPaint);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sizes scale with density in dp, and text with scaledDensity as 14 sp. Only the text paint
     * gets a fixed colour here; line and dot colours are set per series in drawChart.
     */
    private void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = getResources().getDisplayMetrics().scaledDensity * 14;
        mRadius = mDensity * 3;
        mRadiusToday = mDensity * 3;
        mSpace = 3*mDensity;
        mTextSpace = 10*mDensity;
        float mWidth = mDensity * 1.5f;

        mColorDay = Color.parseColor("#FCCE1B");
        mColorNight = Color.parseColor("#76EBB8");
        int textColor = Color.parseColor("#666666");

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);

        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStrokeWidth(mWidth);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Splits the width into LENGTH equal columns and puts each point at a column centre: width 300
     * over 15 columns gives a half-column of 10, so x is 10, 30, 50 and so on.
     */
    private void setHeightAndXAxis() {
        mHeight = getHeight();

        float width = (float) getWidth() * 1.0f / (mXAxis.length * 2);

        for (int x = 0; x < mXAxis.length; x++) {
            mXAxis[x] = (2*x+1)*width;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Layout runs first because computeYAxisValues reads mHeight.
        setHeightAndXAxis();

        computeYAxisValues();

        // Day is drawn first, so night lines and dots paint over day ones where they overlap.
        drawChart(canvas, mColorDay, mTempDay , mYAxisDay,0);

        drawChart(canvas, mColorNight, mTempNight, mYAxisNight,1);

    }

    /**
     * Keeps the caller's array, not a copy; the chart gets a column per entry. The night array
     * needs as many entries. Both are read at the next draw.
     */
    public void setTempDay(int[] tempDay) {
        this.mTempDay = tempDay;
        LENGTH = tempDay.length;
        mXAxis = new float[LENGTH];
        mYAxisDay = new float[LENGTH];
        mYAxisNight = new float[LENGTH];
    }

    /**
     * Stores the caller's array. Its length must match the array given to setTempDay, since every
     * loop runs to LENGTH.
     */
    public void setTempNight(int[] tempNight) {
        this.mTempNight = tempNight;
    }
}

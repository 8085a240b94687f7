/*
 * Draws one temperature series as a line chart of 24 evenly spaced columns, with a dot and a label
 * above each plotted value. The caller sets the values through setTemp. Each onDraw takes column
 * centres from the current width, maps the values to pixel rows from the current height, and draws
 * segments, dots and labels. A paired day and night mapping with its own arrays and setters
 * mirrors the two-series view's scaling. Entries of -1000 are not plotted.
 */
package com.syberel.weather.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LineChartViewSingle extends View{

    /**
     * Fixed at 24, so every loop and the x positions cover exactly 24 columns whatever array
     * length setTemp receives.
     */
    private static final int LENGTH = 24;
    private float[] mXAxis = new float[LENGTH];

    private float[] mYAxisDay = new float[LENGTH];
    private float[] mYAxisNight = new float[LENGTH];

    /**
     * Pixel rows for mTemp, filled by computeSingleYAxisValues; -1000 marks a column to skip.
     */
    private float[] mYAxis = new float[LENGTH];

    private int[] mTempDay = new int[LENGTH];
    private int[] mTempNight = new int[LENGTH];
    private int[] mTemp = new int[LENGTH];

    private float mTextSize;
    private float mDensity;
    private float mRadius;
    private float mRadiusToday;
    private float mSpace;
    private float mTextSpace;
    private int mColorDay;
    private int mColorNight;
    private int textColor;

    private Paint mLinePaint;
    private Paint mPointPaint;
    private Paint mTextPaint;

    private int mHeight;

    public LineChartViewSingle(Context context) {
        super(context);
        init();
    }

    public LineChartViewSingle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Maps mTemp onto pixel rows between a top and bottom reserve of requiredHeight, which leaves
     * room for the dot and its label. Example: values from 4 to 12, height 180 and reserve 40 give
     * a 100 px range and 12.5 px per degree, so 4 lands at y 140 and 12 at y 40.
     */
    private void computeSingleYAxisValues() {

        // Find the maximum and the minimum values of the temperatures.
        int minTemperature = Integer.MAX_VALUE;
        int maxTemperature = Integer.MIN_VALUE;
        // The scan covers the whole array, so entries past index 23 still widen the scale even
        // though they are not drawn.
        for (int temp : mTemp) {
            if (temp != -1000) {
                if (temp < minTemperature) {
                    minTemperature = temp;
                }
                if (temp > maxTemperature) {
                    maxTemperature = temp;
                }
            }
        }

        final float normalisedRange =  (float)(maxTemperature - minTemperature);
        //compute offset to start drawing from top of screen
        final float requiredHeight = mSpace + mTextSize + mTextSpace + mRadius;
        //normalise where on screen the graph should lay
        final float normalisedDrawRange = (float) (mHeight - 2*requiredHeight);

        // With one distinct value the scale has no span, so every plotted point goes to the middle
        // of the drawable band.
        if (normalisedRange == 0) {
            for (int currentLocation = 0; currentLocation < LENGTH; ++currentLocation) {
                if (mTemp[currentLocation] == -1000) {
                    mYAxis[currentLocation] = -1000;
                    continue;
                }
                mYAxis[currentLocation] = normalisedDrawRange/2 + requiredHeight;
            }
            return;
        }

        //compute y coordinates at a constant gradient away from the max and min values
        float multiplier = normalisedDrawRange / normalisedRange;

        for (int currentLocation = 0; currentLocation < LENGTH; ++currentLocation) {
            if (mTemp[currentLocation] == -1000) {
                mYAxis[currentLocation] = -1000;
                continue;
            }
            // Subtracting from mHeight flips the axis, since canvas y grows downward.
            mYAxis[currentLocation] = mHeight - ((mTemp[currentLocation] - minTemperature) * multiplier) - requiredHeight;
        }
    }

    /**
     * Paired mapping over mTempDay and mTempNight with one shared scale, so both lines use the
     * same pixels per degree. Min and max are seeded from index 1, and then every entry other than
     * -1000 is compared.
     */
    private void computeYAxisValues() {

        // Find the maximum and the minimum values of the temperatures.
        int minTemperatureDay = mTempDay[1];
        int maxTemperatureDay = minTemperatureDay;
        for (int temp : mTempDay) {
            if (temp != -1000) {
                if (temp < minTemperatureDay) {
                    minTemperatureDay = temp;
                }
                if (temp > maxTemperatureDay) {
                    maxTemperatureDay = temp;
                }
            }
        }

        int minTemperatureNight = mTempNight[1];
        int maxTemperatureNight = minTemperatureNight;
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

        if (normalisedRange == 0) {
            for (int currentLocation = 0; currentLocation < LENGTH; ++currentLocation) {
                // A column missing on either side is blanked in both y arrays.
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

            mYAxisDay[currentLocation] = mHeight - ((mTempDay[currentLocation] - commonMinTemperature) * multiplier) - requiredHeight;
            mYAxisNight[currentLocation] = mHeight - ((mTempNight[currentLocation] - commonMinTemperature) * multiplier)- requiredHeight;
        }
    }

    /**
     * Draws one series in the same way as the two-series view: a segment to the next plotted
     * column, then a dot, then the label.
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


            // Column 0 gets a 5 dp dot instead of 3 dp, which sets the first entry apart.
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
     * Recolours the shared text paint per type. Type 0 draws in textColor above the dot; type 1
     * draws in mColorNight below it, with the baseline one text size further down. The colour
     * stays on the paint afterwards, so each case sets its own colour rather than relying on init.
     */
    private void drawText(Canvas canvas, Paint textPaint, int currentLocation, int[] tempArray, float[] yAxis, int type) {
        switch (type) {
            case 0: {
                textPaint.setColor(textColor);
                canvas.drawText(tempArray[currentLocation] + "°", mXAxis[currentLocation], yAxis[currentLocation] - mRadius - mTextSpace,
                        textPaint);
                break;
            }
            case 1: {
                textPaint.setColor(mColorNight);
                canvas.drawText(tempArray[currentLocation] + "°", mXAxis[currentLocation], yAxis[currentLocation] + mTextSpace + mTextSize,
                        textPaint);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sizes come from density in dp, and the 14 sp text size from scaledDensity. Both series
     * colours parse the same string, so lines, dots and type 1 labels share one colour.
     */
    private void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mTextSize = getResources().getDisplayMetrics().scaledDensity * 14;
        mRadius = mDensity * 3;
        mRadiusToday = mDensity * 5;
        mSpace = 3*mDensity;
        mTextSpace = 10*mDensity;
        float mWidth = mDensity * 2;

        mColorDay = Color.parseColor("#FF7AD4FF");
        mColorNight = Color.parseColor("#FF7AD4FF");
        textColor = Color.parseColor("#333333");

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mWidth);
        mLinePaint.setStyle(Paint.Style.STROKE);

        // No style or stroke width is set, so the dots use Paint's default fill.
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void setHeightAndXAxis() {
        mHeight = getHeight();

        // Half a column width: width 480 over 24 columns gives 10, so centres fall at 10, 30, 50
        // and so on.
        float width = (float) getWidth() * 1.0f / (mXAxis.length * 2);

        for (int x = 0; x < mXAxis.length; x++) {
            mXAxis[x] = (2*x+1)*width;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        setHeightAndXAxis();

        // Only the setTemp series is mapped and drawn, with its labels above the points.
        computeSingleYAxisValues();
        drawChart(canvas, mColorDay, mTemp , mYAxis,0);
    }

    /**
     * Stores the caller's array, which is read at the next draw. It needs at least 24 entries,
     * since every loop indexes up to 23.
     */
    public void setTemp(int[] temp){
        this.mTemp = temp;
    }

    /**
     * Stores the array for the paired mapping, which indexes up to 23 as well.
     */
    public void setTempDay(int[] tempDay) {
        this.mTempDay = tempDay;
    }

    public void setTempNight(int[] tempNight) {
        this.mTempNight = tempNight;
    }
}

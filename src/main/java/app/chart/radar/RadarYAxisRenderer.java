/*
 * Lays out and draws the value axis of a radar chart. computeAxisValues picks tick values and
 * stores them on the shared YAxis: entries, count, decimals, minimum, maximum and range. The two
 * render methods read those fields back to place labels along one spoke and to draw limit-line
 * polygons around the center. Positions come from the chart's center offsets, its value-to-pixel
 * factor and its rotation angle, so computeAxisValues must run before renderAxisLabels for the
 * labels to match the current data.
 */
package app.chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class RadarYAxisRenderer extends YAxisRenderer {

    public RadarChart chart;

    public RadarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, RadarChart chart) {
        // No transformer is passed to the base class; every pixel position in this renderer comes
        // from the chart's center and factor instead.
        super(viewPortHandler, yAxis, null);

        this.chart = chart;
    }

    @Override
    public void computeAxisValues(float min, float max) {

        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);

        // Zero labels, an empty range or an infinite span leaves the axis with no entries, so both
        // render loops draw nothing.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        // Example: min 0, max 100 and 6 labels give a raw interval of about 16.67, which rounds to
        // one significant digit as 20.
        double interval = Utils.roundToNextSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity())
            interval = mAxis.getGranularity();

        // Normalize interval
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = mAxis.isCenterAxisLabelsEnabled();
        // n counts the entries; with centered labels it starts at one, which adds a slot for the
        // shifted first tick.
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (mAxis.isForceLabelsEnabled()) {
            // Forced labels ignore the rounded interval and split the exact range evenly: range
            // 100 with 5 labels gives step 25 and entries 0, 25, 50, 75, 100.
            float step = (float) range / (labelCount - 1);
            mAxis.mEntryCount = labelCount;

            // The array is only ever grown, so it may hold stale values past mEntryCount; readers
            // must stop at mEntryCount.
            if (mAxis.mEntries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                mAxis.mEntries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = v;
                v += step;
            }

            n = labelCount;

            // no forced count
        } else {

            // first is the lowest multiple of the interval at or above min; with centering it
            // moves one interval lower.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;

            if (centeringEnabled) {
                first -= interval;
            }

            // nextUp nudges last past floating-point error, so the loop's <= test still includes
            // the top multiple.
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);

            double f;
            int i;

            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // One extra entry is added beyond the counted multiples. For 0 to 100 with interval
            // 20, the loop counts 0 through 100 (six values), n becomes seven and the entries run
            // from 0 to 120, so the outer ring sits one step above the data maximum.
            n++;

            mAxis.mEntryCount = n;

            if (mAxis.mEntries.length < n) {
                // Ensure stops contains at least numStops elements.
                mAxis.mEntries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                if (f == 0.0) // Fix for IEEE negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                mAxis.mEntries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Decimals follow the interval: 0.05 gives ceil(1.30) = 2 places, and any interval of
            // 1 or more gives none.
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            mAxis.mDecimals = 0;
        }

        if (centeringEnabled) {

            if (mAxis.mCenteredEntries.length < n) {
                mAxis.mCenteredEntries = new float[n];
            }

            // Centered labels sit halfway between neighboring ticks, using the gap between the
            // first two entries.
            float offset = (mAxis.mEntries[1] - mAxis.mEntries[0]) / 2;

            for (int i = 0; i < n; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }

        // The axis bounds snap to the first and last tick; renderAxisLabels uses the minimum as
        // the radius origin.
        mAxis.mAxisMinimum = mAxis.mEntries[0];
        mAxis.mAxisMaximum = mAxis.mEntries[n - 1];
        mAxis.mAxisRange = Math.abs(mAxis.mAxisMaximum - mAxis.mAxisMinimum);
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        // center comes pooled from the chart and pOut from the MPPointF pool; both are returned to
        // the pool at the end.
        final MPPointF center = chart.getCenterOffsets();
        final MPPointF pOut = MPPointF.getInstance(0, 0);
        final float factor = chart.getFactor();

        // from and to drop the bottom or top entry when those labels are turned off.
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        for (int j = from; j < to; j++) {

            // The radius grows from the axis minimum: the lowest tick sits at the center, and each
            // further tick adds interval times factor pixels.
            float r = (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor;

            // Every label lies along the single spoke at the rotation angle, and its text starts
            // 10 pixels to the right of that point.
            Utils.getPosition(center, r, chart.getRotationAngle(), pOut);

            c.drawText(mYAxis.getFormattedLabel(j), pOut.x + 10, pOut.y, mAxisLabelPaint);
        }

        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }

    /**
     * Reused path, reset for each limit line so that vertices never carry over from one line to
     * the next.
     */
    public Path mRenderLimitLinesPathBuffer = new Path();
    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = mYAxis.getLimitLines();

        if (limitLines == null) {
            return;
        }

        final float sliceangle = chart.getSliceAngle();
        // calculate the factor that is needed for transforming the value to pixels
        final float factor = chart.getFactor();
        final MPPointF center = chart.getCenterOffsets();
        final MPPointF pOut = MPPointF.getInstance(0, 0);

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine limitLine = limitLines.get(i);

            if (!limitLine.isEnabled())
                continue;

            mLimitLinePaint.setColor(limitLine.getLineColor());
            mLimitLinePaint.setPathEffect(limitLine.getDashPathEffect());
            mLimitLinePaint.setStrokeWidth(limitLine.getLineWidth());

            // The limit radius is measured from the chart's Y minimum, not from the mAxisMinimum
            // used for labels.
            final float r = (limitLine.getLimit() - chart.getYChartMin()) * factor;

            Path limitPath = mRenderLimitLinesPathBuffer;
            limitPath.reset();

            // There is one vertex per entry of the largest data set, each one slice angle apart,
            // so the closed path forms a polygon that matches the web rings.
            for (int j = 0; j < chart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                Utils.getPosition(
                        center,
                        r,
                        sliceangle * j + chart.getRotationAngle(),
                        pOut);

                if (j == 0) {
                    limitPath.moveTo(pOut.x, pOut.y);
                } else {
                    limitPath.lineTo(pOut.x, pOut.y);
                }
            }
            limitPath.close();

            c.drawPath(limitPath, mLimitLinePaint);
        }

        MPPointF.recycleInstance(center);
        MPPointF.recycleInstance(pOut);
    }
}

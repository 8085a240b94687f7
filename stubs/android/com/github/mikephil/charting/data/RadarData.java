// Plain stand-in for MPAndroidChart (not served by the registry): the members app.chart.radar.RadarYAxisRenderer uses.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class RadarData {
    public interface DataSet {
        int getEntryCount();
    }

    private final List<DataSet> sets = new ArrayList<>();

    /** The set with the most entries (a radar's spokes). */
    public DataSet getMaxEntryCountSet() {
        DataSet max = () -> 0;
        for (DataSet set : sets) {
            if (set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }
}

package oa;

import android.view.Gravity;

/**
 * Where a watermark sits on the photo, and how it is drawn.
 */
public class WaterMarkFlags {
    /** Bottom left of the photo. */
    public static final int position = Gravity.BOTTOM | Gravity.START;
    /** The template shows the extra lines (weather, remark). */
    public static final int extra = 1;
    /** The template is drawn on a dark band. */
    public static final int mask = 2;
}

/*
 * Stacks a ClipZoomImageView under a ClipImageBorderView, both filling the layout, and gives the
 * two the same horizontal padding so the image view and the border work from equal margins. Image
 * setters forward to the zoom view, and getClippedBitmap returns whatever its clip() produces.
 */
package com.mitenia.medialib.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

public class ClipImageLayout extends RelativeLayout {
    public ClipZoomImageView zoomImageView;
    public ClipImageBorderView borderView;
    // 水平方向与View的边距
    public int horizontalPadding = 0;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        zoomImageView = new ClipZoomImageView(context);
        borderView = new ClipImageBorderView(context);

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(zoomImageView, layoutParams);
        // The border view is added second so it draws over the image.
        addView(borderView, layoutParams);

        // The padding is converted from dp before being handed to both children; with the default
        // 0 both get 0 px.
        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources().getDisplayMetrics());

        zoomImageView.setHorizontalPadding(horizontalPadding);
        borderView.setHorizontalPadding(horizontalPadding);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        // Only this field changes; the children received their padding in the constructor.
        this.horizontalPadding = horizontalPadding;
    }

    public void setImageBitmap(Bitmap bitmap) {
        zoomImageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        zoomImageView.setImageDrawable(drawable);
    }

    /**
     * 返回裁剪后的图片
     */
    public Bitmap getClippedBitmap() {
        return zoomImageView.clip();
    }

}

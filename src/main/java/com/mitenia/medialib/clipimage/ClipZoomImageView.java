package com.mitenia.medialib.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under the crop frame: it first covers the square frame, then pinch zooms and drags
 * without ever uncovering it. {@link #clip()} returns what lies inside the frame.
 */
public class ClipZoomImageView extends AppCompatImageView {
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private int horizontalPadding;
    private float lastX;
    private float lastY;
    private boolean fitted;

    public ClipZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitted = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Drawable drawable = getDrawable();
        if (!fitted && drawable != null && getWidth() > 0) {
            RectF frame = frame();
            float scale = Math.max(frame.width() / drawable.getIntrinsicWidth(), frame.height() / drawable.getIntrinsicHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2,
                    (getHeight() - drawable.getIntrinsicHeight() * scale) / 2);
            setImageMatrix(matrix);
            fitted = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            keepFrameCovered();
        }
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        return true;
    }

    /** The square crop frame, as the border view draws it. */
    private RectF frame() {
        float side = getWidth() - horizontalPadding * 2;
        float top = (getHeight() - side) / 2;
        return new RectF(horizontalPadding, top, horizontalPadding + side, top + side);
    }

    private void keepFrameCovered() {
        Drawable drawable = getDrawable();
        RectF frame = frame();
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(image);
        if (image.width() < frame.width() || image.height() < frame.height()) {
            float grow = Math.max(frame.width() / image.width(), frame.height() / image.height());
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
            image.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(image);
        }
        float dx = image.left > frame.left ? frame.left - image.left : image.right < frame.right ? frame.right - image.right : 0;
        float dy = image.top > frame.top ? frame.top - image.top : image.bottom < frame.bottom ? frame.bottom - image.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    public Bitmap clip() {
        Bitmap whole = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(whole));
        RectF frame = frame();
        return Bitmap.createBitmap(whole, (int) frame.left, (int) frame.top, (int) frame.width(), (int) frame.height());
    }
}

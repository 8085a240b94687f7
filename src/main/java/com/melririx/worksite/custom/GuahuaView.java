/*
 * Draws two solid axes crossing at an offset point given by the rotateX and rotateY attributes,
 * plus a dashed line through that point turned by the angle passed to setDegree. onMeasure records
 * the content size in maxWidth and maxHeight, and onDraw uses them to size both the axes and the
 * dashed line, so drawing depends on an earlier measure pass. setColor recolours both lines
 * together.
 */
package com.melririx.worksite.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melririx.worksite.R;

public class GuahuaView extends View {


    private int rotateX;

    private int rotateY;
    /**
     * This initializer is always replaced in initAttrs, which every constructor reaches, with
     * colorPrimary as the fallback.
     */
    int lineColor = Color.BLUE;

    public GuahuaView(Context context) {
        this(context, null);
    }

    public GuahuaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuahuaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr, 0);
        // This runs after initAttrs so both paints start with the attribute colour.
        initPaint();
    }

    Paint mPaint;
    Paint mLinePaint;
    float degree;

    int maxWidth;
    int maxHeight;

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GuahuaView, defStyleAttr, defStyleRes);

        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        rotateX = ta.getDimensionPixelSize(R.styleable.GuahuaView_rotateX, 0);
        rotateY = ta.getDimensionPixelSize(R.styleable.GuahuaView_rotateY, 0);
        lineColor = ta.getColor(R.styleable.GuahuaView_lineColor, color);
        ta.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5);
        // Dashes are 45 pixels on and 20 off, starting at the line's beginning.
        mPaint.setPathEffect(new DashPathEffect(new float[]{45, 20}, 0));

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(5);

        mPaint.setColor(lineColor);
        mLinePaint.setColor(lineColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(rotateX, rotateY);
        // Coordinates are now relative to the offset point, so -rotateX reaches the view's left
        // edge, and the axis runs maxWidth past the point.
        canvas.drawLine(-rotateX, 0, maxWidth, 0, mLinePaint); //x
        canvas.drawLine(0, -rotateY, 0, maxHeight, mLinePaint); //y

        // cMax is the content diagonal, the longest line that fits, so the dashed line spans the
        // area at any angle. For a 300 by 400 content area it is 500, giving a 500-square bitmap
        // with the line running from -250 to 250.
        int cMax = (int) Math.sqrt(maxWidth * maxWidth + maxHeight * maxHeight);
        // This is 0 before the first measure or when the content area is empty, and
        // Bitmap.createBitmap rejects a zero size.
        if (cMax <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(cMax, cMax, Bitmap.Config.ARGB_8888);
        Canvas bitCanvas = new Canvas(bitmap);
        bitCanvas.translate(cMax / 2, cMax / 2);
        bitCanvas.rotate(degree);
        bitCanvas.drawLine(-cMax / 2, 0, cMax / 2, 0, mPaint); //x

        // Shifting by half the bitmap puts its centre, where the rotated line passes, onto the
        // offset point.
        canvas.drawBitmap(bitmap, -cMax / 2, -cMax / 2, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        if (widthSpecMode != MeasureSpec.EXACTLY) {
            // The desired size reuses maxWidth from the previous pass, which starts at 0, so the
            // first non-exact measure asks only for the padding.
            int desireWidth = getPaddingLeft() + maxWidth + getPaddingRight();
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                widthSpecSize = Math.min(desireWidth, widthSpecSize);
            } else {
                widthSpecSize = desireWidth;
            }
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            int desireHeight = getPaddingTop() + maxHeight + getPaddingBottom();
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                heightSpecSize = Math.min(desireHeight, heightSpecSize);
            } else {
                heightSpecSize = desireHeight;
            }
        }

        setMeasuredDimension(widthSpecSize, heightSpecSize);

        // These are recorded after setMeasuredDimension, so onDraw and the next measure pass use
        // the final content size.
        maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        maxHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
    }

    public void setColor(int color) {
        lineColor = color;
        mPaint.setColor(color);
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

}

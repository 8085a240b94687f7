/*
 * Shows a photo bitmap scaled to fit, dims everything outside a movable, resizable window, and
 * numbers the rebar boxes from RebarInfo whose centers fall inside that window. While canTouch is
 * false, drags move or resize the window; while it is true, drags record freehand strokes in
 * savePathList, with undo and redo through undoPathList. In window mode, onDraw leaves out the
 * number of any rebar lying under a stroke, then reports the numbered count to SizeChangeListener.
 * Window, strokes and rebar boxes share bitmap coordinates: onDraw scales the canvas by mScale,
 * which onMeasure sets, and touch points are divided by it. On the first draw with rebar data, the
 * window snaps to the bounds of all rebars.
 */
package com.zalvavio.gangguannumberlib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.zalvavio.gangguannumberlib.R;
import com.lanvilor.net.client.sqm.bean.response.RebarInfo;

import java.util.ArrayList;
import java.util.LinkedList;

public class DragRectView extends View {

    /**
     * Applied at draw time as (int) (0.5 * 255) = 127, so the photo outside the window shows
     * through at about half strength.
     */
    private static final float OUTSIDE_ALPHA = 0.5f; // Alpha value for areas outside the rectangle
    /**
     * Floor for the window size that resizeRect enforces. The constructor also uses it as the
     * initial right edge of mInnerRect.
     */
    private static final int MIN_WIDTH = 200; // Used to limit the window minimum size
    private static final int MIN_HEIGHT = 200; // Used to limit the window minimum size
    private static final int STROKE_WIDTH = 2; // Rectangle border width
    /**
     * Measured width. Together with viewHeight it is read only in onMeasure to derive mScale.
     */
    private int viewWeight;
    private int viewHeight;
    /**
     * Canvas scale in onDraw and the divisor that maps touch points back to bitmap coordinates.
     * Both uses must stay in step.
     */
    private float mScale = 1.0f;
    int showNumberGap = 0;// Number of rebars skipped between two numbered ones
    private RebarInfo rebarInfo = null;
    /**
     * Also lifts the window top by this amount when it first snaps to the rebars, so the top row
     * of circles stays inside.
     */
    private int radius = 50;// Radius of the rebar markers
    private Context mContext;
    private Paint mPaint;
    private Paint mRebarPaint;
    private Paint mRebarTxtPaint;
    private Paint mStrokePaint;
    /**
     * Window edges in bitmap coordinates. mInnerRect, mOuterRect and mRect1 to mRect4 are derived
     * from them and are rebuilt in three places that must match.
     */
    private int mRectLeft;
    private int mRectTop;
    private int mRectRight;
    private int mRectBottom;
    private Rect mInnerRect;
    private RectF mOuterRect;
    /**
     * The four dimming bands around the window: mRect1 is the full-height strip to its left,
     * mRect2 lies above it, mRect3 is the full-height strip to its right, and mRect4 lies below
     * it.
     */
    private RectF mRect1;
    private RectF mRect2;
    private RectF mRect3;
    private RectF mRect4;
    /**
     * The photo itself. Its width and height limit window moves, and the derived dimming bands
     * need it whenever they are rebuilt.
     */
    private Bitmap mBackgroundDrawable;

    private OnDrawingViewCallback onDrawingViewCallback;

    /**
     * Resize anchor. It is nonzero only during a drag that began inside the outer window area;
     * ACTION_UP puts it back to 0, and 0,0 selects move mode.
     */
    private int mStartX;
    private int mStartY;
    /**
     * Move anchor, updated on every move event even when moveRect rejects the step.
     */
    private int mLastX;
    private int mLastY;
    private int mDeltaX;
    private int mDeltaY;

    /**
     * True selects pen mode (recording strokes), false selects window mode (moving or resizing the
     * window and showing numbers).
     */
    private boolean canTouch = false;
    private Paint mDrawPaint;
    private DrawPath mLastPath;

    private float tempX;
    private float tempY;
    /**
     * Static, so these pen settings are shared by every DragRectView instance. Each new DrawPath
     * copies them when it is created.
     */
    private static float mPaintBarPenSize;
    private static int mPaintBarPenColor;
    private static int mPaintBarPenAlpha;

    /**
     * Committed strokes in drawing order. onDraw paints them last and also uses them to hide
     * covered rebar numbers.
     */
    private LinkedList<DrawPath> savePathList;

    public LinkedList<DrawPath> undoPathList;
    private SizeChangeListener sizeChangeListener;
    /**
     * Stroke width in bitmap units, applied through initializePen.
     */
    private int mDrawPenSize = 80;

    private Activity mActivity;

    public interface OnDrawingViewCallback {
        void upTime();
    }

    public void setOnDrawingViewCallback(OnDrawingViewCallback onGetUrlListener) {
        this.onDrawingViewCallback = onGetUrlListener;
    }

    /**
     * One stroke together with its own color, width and alpha, so changing the pen later does not
     * restyle strokes already drawn.
     */
    public static class DrawPath {

        public Path path;
        public float downX;
        public float downY;

        public boolean quaded;
        public int paintColor;
        public float paintWidth;
        public int paintAlpha;

        /**
         * Takes the current static pen settings, so a stroke keeps the values in force when it
         * began.
         */
        public DrawPath() {
            path = new Path();
            paintColor = mPaintBarPenColor;
            paintWidth = mPaintBarPenSize;
            paintAlpha = mPaintBarPenAlpha;
        }

        public int getPaintAlpha() {
            return paintAlpha;
        }

        public int getPaintColor() {
            return paintColor;
        }

        public float getPaintWidth() {
            return paintWidth;
        }

        /**
         * Stores the given Path reference as is, together with explicit paint values.
         */
        public DrawPath(Path path, int paintColor, float paintWidth, int paintAlpha) {
            this.path = path;
            this.paintColor = paintColor;
            this.paintWidth = paintWidth;
            this.paintAlpha = paintAlpha;
        }

        public void moveTo(float downX, float downY) {
            this.downX = downX;
            this.downY = downY;
            path.moveTo(downX, downY);
        }

        /**
         * Sets quaded once at least one curve segment has been added to the stroke.
         */
        public void quadTo(float lastX, float lastY, float x, float y) {
            this.quaded = true;
            path.quadTo(lastX, lastY, x, y);
        }

        @Override
        public String toString() {
            return "DrawPath{" +
                    "paintColor=" + paintColor +
                    ", paintWidth=" + paintWidth +
                    ", paintAlpha=" + paintAlpha +
                    '}';
        }
    }

    /**
     * Returns the live list, so the caller sees later strokes, undo and redo, until clearAll or
     * setSavePathList replaces it.
     */
    public LinkedList<DrawPath> getPathList() {
        return savePathList;
    }

    /**
     * onCoverListSizeChange fires after a stroke is added, undone or redone, or after the list is
     * replaced; onSizeChange receives the count of numbered rebars.
     */
    public interface SizeChangeListener {
        void onCoverListSizeChange(LinkedList<DrawPath> savePathList, LinkedList<DrawPath> undoPathList);

        void onSizeChange(int number);
    }

    public SizeChangeListener getSizeChangeListener() {
        return sizeChangeListener;
    }

    public void setSizeChangeListener(SizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public int getmDrawPenSize() {
        return mDrawPenSize;
    }

    /**
     * Rebuilding the pen also resets the shared color to white and the alpha to 255.
     */
    public void setmDrawPenSize(int mDrawPenSize) {
        this.mDrawPenSize = mDrawPenSize;
        initializePen();
    }

    private void initDraw() {
        savePathList = new LinkedList<>();
        undoPathList = new LinkedList<>();
        initializePen();
    }

    /**
     * Judge whether touch point is near window boundary
     *
     * @param x x coordinate
     * @param y y coordinate
     * @return If yes, return true; otherwise return false
     */
    private boolean isTouchingBorder(float x, float y) {
        // contains tests the whole area, not just the edge: a press anywhere inside the window, or
        // within 2 units outside it (1 from mOuterRect plus 1 from this inset), starts a resize,
        // and a press farther out starts a move.
        RectF border = new RectF(mOuterRect);
        border.inset(-1, -1); // Always recognize border touch
        return border.contains(x, y);
    }

    private void moveRect(int dx, int dy) {
        // Needs mBackgroundDrawable to be set, because its size bounds the move.
        int newLeft = mRectLeft + dx;
        int newTop = mRectTop + dy;
        int newRight = mRectRight + dx;
        int newBottom = mRectBottom + dy;

        // This local viewHeight hides the field of the same name. Both values here are the
        // bitmap's size.
        int viewWidth = mBackgroundDrawable.getWidth();
        int viewHeight = mBackgroundDrawable.getHeight();

        // The move is applied only if the whole window stays within the photo. A step that would
        // cross an edge is dropped, not clamped. mLastX and mLastY were already updated, so that
        // distance is lost.
        if (newLeft >= 0 && newRight <= viewWidth && newTop >= 0 && newBottom <= viewHeight) {
            mRectLeft = newLeft;
            mRectTop = newTop;
            mRectRight = newRight;
            mRectBottom = newBottom;
            // Example: a window spanning 100..400 on a 1000-wide bitmap dragged by dx = -150 gives
            // newLeft = -50, so the whole step is ignored.
            mInnerRect = new Rect(mRectLeft + STROKE_WIDTH, mRectTop + STROKE_WIDTH, mRectRight - STROKE_WIDTH, mRectBottom - STROKE_WIDTH);
            mOuterRect = new RectF(mRectLeft - 1, mRectTop - 1, mRectRight + 1, mRectBottom + 1);

            mRect1 = new RectF(0, 0, mInnerRect.left, mBackgroundDrawable.getHeight());
            mRect2 = new RectF(mInnerRect.left, 0, mInnerRect.right, mInnerRect.top);
            mRect3 = new RectF(mInnerRect.right, 0, mBackgroundDrawable.getWidth(), mBackgroundDrawable.getHeight());
            mRect4 = new RectF(mInnerRect.left, mInnerRect.bottom, mInnerRect.right, mBackgroundDrawable.getHeight());
            invalidate();
        }
    }

    private void resizeRect() {
        // Left and top stay fixed; only the right and bottom edges follow the drag.
        int newWidth = mRectRight - mRectLeft + mDeltaX;
        int newHeight = mRectBottom - mRectTop + mDeltaY;

        // Both sides must stay at least 200. Example: width 300 with mDeltaX = -150 gives 150, so
        // the step is dropped.
        if (newWidth >= MIN_WIDTH && newHeight >= MIN_HEIGHT) {
            mRectRight = mRectLeft + newWidth;
            mRectBottom = mRectTop + newHeight;
            mInnerRect = new Rect(mRectLeft + STROKE_WIDTH, mRectTop + STROKE_WIDTH, mRectRight - STROKE_WIDTH, mRectBottom - STROKE_WIDTH);
            mOuterRect = new RectF(mRectLeft - 1, mRectTop - 1, mRectRight + 1, mRectBottom + 1);

            mRect1 = new RectF(0, 0, mInnerRect.left, mBackgroundDrawable.getHeight());
            mRect2 = new RectF(mInnerRect.left, 0, mInnerRect.right, mInnerRect.top);
            mRect3 = new RectF(mInnerRect.right, 0, mBackgroundDrawable.getWidth(), mBackgroundDrawable.getHeight());
            mRect4 = new RectF(mInnerRect.left, mInnerRect.bottom, mInnerRect.right, mBackgroundDrawable.getHeight());
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 1080x1920 gives 1080 / 1920 = 0.5625, then 0.4825 after the margin. The scale
        // follows the view's aspect ratio, not the bitmap's size.
        viewWeight = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (viewWeight > viewHeight) {
            mScale = viewHeight / (float) viewWeight;
        } else {
            mScale = viewWeight / (float) viewHeight;
        }
        // Shrink the scale a little to leave a margin
        mScale -= 0.08;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * One-shot flag for snapping the window to the rebar bounds on the first draw that has rebar
     * data. setRebarBean does not reset it.
     */
    private boolean isFistChange = true;
    /**
     * Starts at -1 so the first count is always reported, even when it is 0.
     */
    private int reportedSize = -1;

    @Override
    public void onDraw(Canvas canvas) {

        canvas.save();
        // All later drawing uses bitmap coordinates; onTouchEvent divides by the same mScale.
        canvas.scale(mScale, mScale);
        if (mBackgroundDrawable != null) {
            mPaint.setAlpha(255);

            int backRecWidth = mBackgroundDrawable.getWidth();
            int backRecHeight = mBackgroundDrawable.getHeight();

            int middleViewWidth = getWidth() / 2;
            int middleViewHeight = getHeight() / 2;
            int middleBackRecW = backRecWidth / 2;
            int middleBackRecH = backRecHeight / 2;

            // Calculate source rect for background bitmap
            Rect srcRect = new Rect(0, 0, middleViewWidth + middleBackRecW, middleViewHeight + middleBackRecH);

            // Draw background bitmap at the origin
            canvas.drawBitmap(mBackgroundDrawable, 0, 0, null);

            Rect downRect = new Rect(0, 0, mBackgroundDrawable.getWidth(), mBackgroundDrawable.getHeight());
            RectF downRecF = new RectF(0, 0, getWidth(), getHeight());

            mPaint.setAlpha((int) (OUTSIDE_ALPHA * 255)); // Set spotlight transparency
            // The window stays clear because the four bands surround it without covering it.
            canvas.drawRect(mRect1, mPaint);
            canvas.drawRect(mRect2, mPaint);
            canvas.drawRect(mRect3, mPaint);
            canvas.drawRect(mRect4, mPaint);
            mPaint.setAlpha(0); // Set inner transparency to 0 (completely transparent)
            canvas.drawRect(mInnerRect, mPaint);// Draw window
            canvas.drawRect(mOuterRect, mStrokePaint);// Draw border
        }


        // Needs mBackgroundDrawable to be set as well, since the first-draw snap below reads its
        // size.
        if (this.rebarInfo != null) {

            //Window rectangle
            RectF draw = new RectF(mInnerRect);
            //Centers of rebars covered by a drawn path
            ArrayList<String> shows = new ArrayList<>();
            //Next number to draw, skipped-rebar counter and bounds of all rebars
            int position = 1, pen = 0, numLeft = -1, numTop = -1, numRight = -1, numBottom = -1;
            //Traverse all rebars
            for (int j = 0; j < this.rebarInfo.getData().size(); j++) {
                RebarInfo.DataDTO dataDTO = this.rebarInfo.getData().get(j);
                int left = dataDTO.getLeft();
                int top = dataDTO.getTop();
                int right = dataDTO.getRight();
                int bottom = dataDTO.getBottom();
                // Box center using integer halving. Example: left 100, right 151 gives 151 - 25 =
                // 126.
                int cx = right - Math.abs(right - left) / 2;
                int cy = bottom - Math.abs(bottom - top) / 2;
                //If it is included in the rectangle
                if (draw.contains(cx, cy)) {
                    //Only number a rebar after showNumberGap rebars have been skipped
                    if (pen == showNumberGap) {
                        // In pen mode nothing is numbered, so position stays 1 and the count is
                        // not reported.
                        if (!canTouch) {
                            //Check if this point has already been covered by a drawing
                            boolean flag = false;
                            if (savePathList != null && savePathList.size() > 0) {
                                for (DrawPath dp : savePathList) {
                                    // Samples each stroke every 1 unit along its length. This
                                    // gives (int) length + 1 points, which exactly fills the
                                    // array.
                                    PathMeasure pm = new PathMeasure(dp.path, false);
                                    //Path length
                                    float length = pm.getLength();
                                    float distance = 0f;
                                    float step = 1;
                                    //Getting coordinates
                                    float[] pos = new float[2];
                                    float[][] arrays = new float[(int) length + 1][2];
                                    int index = 0;
                                    //Traversal
                                    while (distance <= length) {
                                        //Find the next coordinate point
                                        pm.getPosTan(distance, pos, null);
                                        //Write the newly obtained coordinates to an array
                                        arrays[index][0] = pos[0];
                                        arrays[index][1] = pos[1];
                                        //Add length
                                        distance = distance + step;
                                        //Move to the next position
                                        index++;
                                    }
                                    //Closest sampled point on the path
                                    float[] position1 = new float[2];
                                    //Rebar center
                                    float[] position2 = {cx, cy};

                                    float dis = Float.MAX_VALUE;
                                    // Finds the sample closest to the rebar center by squared
                                    // distance, which avoids a square root.
                                    for (int i = 0; i < arrays.length; i++) {
                                        if ((arrays[i][0] - position2[0]) * (arrays[i][0] - position2[0]) + (arrays[i][1] - position2[1]) * (arrays[i][1] - position2[1]) < dis) {
                                            position1 = arrays[i];
                                            dis = (arrays[i][0] - position2[0]) * (arrays[i][0] - position2[0]) + (arrays[i][1] - position2[1]) * (arrays[i][1] - position2[1]);
                                        }
                                    }

                                    //Is it covered?
                                    boolean isShow;
                                    //Covered when the distance to the closest path point is smaller than the brush width
                                    isShow = (cx - (position1[0])) * (cx - (position1[0])) + (cy - (position1[1])) * (cy - (position1[1])) < (dp.paintWidth) * (dp.paintWidth);
                                    //If covered
                                    if (isShow) {
                                        // The key is the string "cx,cy", so two boxes with the
                                        // same center share one entry. shows collects keys across
                                        // all rebars in this draw.
                                        if (!shows.contains(cx + "," + cy)) shows.add(cx + "," + cy);
                                    }
                                }
                                flag = true;
                                for (int i = 0; i < shows.size(); i++) {
                                    String s = cx + "," + cy;
                                    if (s.equals((shows.get(i)))) flag = false;
                                }
                                // A covered rebar neither gets a number nor changes pen, so the
                                // next visible rebar takes this slot in the gap.
                                if (flag) {

                                    canvas.drawCircle(cx, cy, radius, mRebarPaint);
                                    String str = position + "";
                                    // drawText takes the text's left edge and baseline, so the
                                    // label is shifted left of and below the center.
                                    canvas.drawText(str, cx - 17, cy + 13, mRebarTxtPaint);
                                    position++;
                                    pen = 0;
                                }
                            } else {
                                canvas.drawCircle(cx, cy, radius, mRebarPaint);
                                String str = position + "";
                                canvas.drawText(str, cx - 17, cy + 13, mRebarTxtPaint);
                                position++;
                                pen = 0;
                            }

                        }
                    } else pen++;
                }
                // Bounds are taken over every rebar, inside the window or not, with -1 marking
                // "not yet set".
                if (numLeft == -1 || left < numLeft) numLeft = left;
                if (numTop == -1 || top < numTop) numTop = top;
                if (numRight == -1 || right > numRight) numRight = right;
                if (numBottom == -1 || bottom > numBottom) numBottom = bottom;
            }
            // Reported when the count of rebars numbered in the window changes, outside pen mode,
            // so a redraw leaves a count typed in elsewhere alone.
            if (sizeChangeListener != null && !canTouch && position - 1 != reportedSize) {
                reportedSize = position - 1;
                sizeChangeListener.onSizeChange(reportedSize);
            }
            // The snapped window has no STROKE_WIDTH inset, unlike after a move or resize.
            // invalidate makes the next frame number against it, since this frame used the
            // previous window.
            if (isFistChange) {
                isFistChange = false;
                numTop -= radius;
                mRectLeft = numLeft;
                mRectRight = numRight;
                mRectTop = numTop;
                mRectBottom = numBottom;
                mInnerRect = new Rect(numLeft, numTop, numRight, numBottom);
                mOuterRect = new RectF(mRectLeft - 1, mRectTop - 1, mRectRight + 1, mRectBottom + 1);

                mRect1 = new RectF(0, 0, mInnerRect.left, mBackgroundDrawable.getHeight());
                mRect2 = new RectF(mInnerRect.left, 0, mInnerRect.right, mInnerRect.top);
                mRect3 = new RectF(mInnerRect.right, 0, mBackgroundDrawable.getWidth(), mBackgroundDrawable.getHeight());
                mRect4 = new RectF(mInnerRect.left, mInnerRect.bottom, mInnerRect.right, mBackgroundDrawable.getHeight());
                invalidate();
            }
        }

        // Strokes are drawn last, over the dimming and the numbers, each with its own color, width
        // and alpha.
        for (DrawPath drawPath : savePathList) {
            drawPath.toString();
            mDrawPaint.setColor(drawPath.getPaintColor());
            mDrawPaint.setStrokeWidth(drawPath.getPaintWidth());
            mDrawPaint.setAlpha(drawPath.getPaintAlpha());
            canvas.drawPath(drawPath.path, mDrawPaint);
        }
        canvas.restore();
    }

    public int getShowNumberGap() {
        return showNumberGap;
    }

    public void setShowNumberGap(int showNumberGap) {
        this.showNumberGap = showNumberGap;
        invalidate();
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * The stored value becomes paintAlpha for strokes started later, on every instance, because
     * the field is static.
     */
    public void setPenAlpha(@ColorInt int color) {
        mPaintBarPenAlpha = color;
        mDrawPaint.setColor(mPaintBarPenAlpha);
    }

    public void setPenColor(@ColorInt int color) {
        // Applies to strokes started after this call; existing strokes keep their own color.
        mPaintBarPenColor = color;
        mDrawPaint.setColor(mPaintBarPenColor);
    }

    public void setPenSize(float size) {
        mPaintBarPenSize = size;
        mDrawPaint.setStrokeWidth(mPaintBarPenSize);
    }

    /**
     * A redraw is needed because numbers are drawn only in window mode.
     */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
        invalidate();
    }

    public boolean isCanTouch() {
        return canTouch;
    }

    public void clearAll() {
        // Swaps in a new list and leaves undoPathList as it is. A list obtained earlier from
        // getPathList still holds the old strokes.
        savePathList = new LinkedList<>();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Window mode. A press inside the outer window area sets the resize anchor; a
                // press elsewhere sets the move anchor.
                if (!canTouch) {
                    // The window lives in bitmap coordinates, like the strokes below.
                    if (isTouchingBorder(event.getX() / mScale, event.getY() / mScale)) {
                        mStartX = (int) (event.getX() / mScale);
                        mStartY = (int) (event.getY() / mScale);
                        return true;
                    }
                    // mStartX and mStartY remain 0 from the last ACTION_UP, which makes
                    // ACTION_MOVE treat this drag as a move.
                    mLastX = (int) (event.getX() / mScale);
                    mLastY = (int) (event.getY() / mScale);
                    return true;
                }
                // Pen mode. The stroke is committed on press, so even a tap leaves a zero-length
                // stroke. undoPathList is left unchanged here.
                float touchX = event.getX() / mScale;
                float touchY = event.getY() / mScale;
                mLastPath = new DrawPath();
                mLastPath.moveTo(touchX, touchY);
                savePathList.add(mLastPath);
                if (sizeChangeListener != null)
                    sizeChangeListener.onCoverListSizeChange(savePathList, undoPathList);
                invalidate();
                tempX = touchX;
                tempY = touchY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canTouch) {
                    float touchMoveX = event.getX() / mScale;
                    float touchMoveY = event.getY() / mScale;
                    // Segments shorter than 5 units on both axes are not added yet. tempX and tempY
                    // stay at the last added point, so slow moves add up to a segment.
                    if ((Math.abs(touchMoveX - tempX) > 5) || (Math.abs(touchMoveY - tempY) > 5)) {
                        mLastPath.quadTo(tempX, tempY, touchMoveX, touchMoveY);
                        invalidate();
                        tempX = touchMoveX;
                        tempY = touchMoveY;
                    }
                } else if (mStartX == 0 && mStartY == 0) {
                    // Example: last point 300,300 and new point 320,290 give dx 20 and dy -10.
                    int dx = (int) (event.getX() / mScale - mLastX);
                    int dy = (int) (event.getY() / mScale - mLastY);
                    mLastX = (int) (event.getX() / mScale);
                    mLastY = (int) (event.getY() / mScale);
                    moveRect(dx, dy);
                } else {
                    // The delta is measured from the previous event, and the anchor moves with the
                    // finger.
                    mDeltaX = (int) (event.getX() / mScale - mStartX);
                    mDeltaY = (int) (event.getY() / mScale - mStartY);
                    mStartX = (int) (event.getX() / mScale);
                    mStartY = (int) (event.getY() / mScale);
                    resizeRect();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!canTouch) {
                    // Resetting to 0 makes the next drag a move unless its press lands inside the
                    // outer window area.
                    mStartX = mStartY = 0;
                }
                break;
            default:
                // Other actions, such as cancel or extra pointers, go to View's handling.
                return super.onTouchEvent(event);
        }
        return true;
    }

    public void undo() {
        // Moves the newest stroke onto undoPathList. The listener is notified even when there was
        // nothing to undo.
        if (savePathList != null && savePathList.size() > 0) {
            DrawPath toUndo = savePathList.getLast();
            undoPathList.add(toUndo);
            savePathList.remove(toUndo);
            invalidate();
        }
        if (sizeChangeListener != null)
            sizeChangeListener.onCoverListSizeChange(savePathList, undoPathList);
    }

    public void redo() {
        // Last in, first out: the most recently undone stroke returns to the end of the drawing
        // order.
        if (undoPathList != null && undoPathList.size() > 0) {
            DrawPath toRedo = undoPathList.getLast();
            savePathList.addLast(toRedo);
            invalidate();
            undoPathList.removeLast();
        }
        if (sizeChangeListener != null)
            sizeChangeListener.onCoverListSizeChange(savePathList, undoPathList);
    }

    public RebarInfo getRebarBean() {
        return rebarInfo;
    }

    public void setBackgroundDrawable(Bitmap backgroundDrawable) {
        // The dimming bands are not rebuilt here; they pick up the new size on the next move,
        // resize or first snap.
        this.mBackgroundDrawable = backgroundDrawable;
        invalidate(); // Redraw view
    }

    public void setRebarBean(RebarInfo bean) {
        // isFistChange is not reset, so a later bean does not snap the window again.
        this.rebarInfo = bean;
        invalidate(); // Redraw view
    }

    public void setSavePathList(LinkedList<DrawPath> savePathList) {
        // The given list is used directly, and later strokes, undo and redo change it.
        this.savePathList = savePathList;
        if (sizeChangeListener != null)
            sizeChangeListener.onCoverListSizeChange(savePathList, undoPathList);
        invalidate(); // Redraw view
    }

    /**
     * Builds a new stroke paint, then sets the shared static size to mDrawPenSize, the alpha to
     * 255 and the color to white. Only strokes started afterwards take these values.
     */
    public void initializePen() {
        mDrawPaint = new Paint();
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setDither(true);
        mDrawPaint.setFilterBitmap(true);
        mDrawPaint.setStyle(android.graphics.Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        setPenSize(mDrawPenSize);
        setPenAlpha(255);
        setPenColor(getResources().getColor(R.color.white));
    }

    public DragRectView(Context context) {
        this(context, null);
    }

    public DragRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setAlpha(100); // Set brush transparency

        mRebarPaint = new Paint();
        mRebarPaint.setColor(Color.parseColor("#0090FF"));
        mRebarPaint.setStyle(Paint.Style.FILL);
        mRebarPaint.setAntiAlias(true);
        mRebarPaint.setAlpha(255); // Set brush transparency

        mRebarTxtPaint = new Paint();
        mRebarTxtPaint.setColor(Color.parseColor("#FFFFFF"));
        mRebarTxtPaint.setStyle(Paint.Style.FILL);
        mRebarTxtPaint.setTextSize(35);
        mRebarTxtPaint.setAntiAlias(true);
        mRebarTxtPaint.setAlpha(255); // Set brush transparency


        mStrokePaint = new Paint();
        mStrokePaint.setColor(Color.WHITE);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(STROKE_WIDTH);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setAlpha(255); // Set brush transparency

        // The outer rect starts at screen size and the inner rect at 100..200, so the two do not
        // match until the first move, resize or snap rebuilds both.
        mRectLeft = 0;
        mRectTop = 0;
        mRectRight = mContext.getResources().getDisplayMetrics().widthPixels;
        mRectBottom = mContext.getResources().getDisplayMetrics().heightPixels;
        mInnerRect = new Rect(mRectLeft + 100, mRectTop + 100, MIN_WIDTH, MIN_HEIGHT);
        mOuterRect = new RectF(mRectLeft - 1, mRectTop - 1, mRectRight + 1, mRectBottom + 1);

        // getWidth and getHeight are 0 before layout, so these bands have no height until they are
        // rebuilt.
        mRect1 = new RectF(0, 0, mInnerRect.left, getHeight());
        mRect2 = new RectF(mInnerRect.left, 0, mInnerRect.right, mInnerRect.top);
        mRect3 = new RectF(mInnerRect.right, 0, getWidth(), getHeight());
        mRect4 = new RectF(mInnerRect.left, mInnerRect.bottom, mInnerRect.right, getHeight());

        // Runs after the paints are set up; it creates both stroke lists and the pen.
        initDraw();
    }

}

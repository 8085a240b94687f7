/*
 * Draws its image rotated about its own centre by a direction supplied from outside, and redraws
 * on each update.
 */
package com.melririx.worksite.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * This is tracking image view which supports rotation on ImageView for Compass
 */
public class CompassView extends AppCompatImageView {
	// Direction to rotate to.
	private float mDirection = 0.0f;
	private Drawable compass = null;

	public CompassView(Context context) {
		super(context);
	}

	public CompassView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// On the first draw, the ImageView's drawable is taken over and stretched to the view's
		// size, so a drawable must already be set. Later draws reuse these bounds.
		if (compass == null) {
			setScaleType(ScaleType.FIT_XY);
			compass = getDrawable();
			compass.setBounds(0, 0, getWidth(), getHeight());
		}
		canvas.save();
		canvas.rotate(this.mDirection, this.getWidth() / 2, this.getHeight() / 2);
		compass.draw(canvas);
		canvas.restore();
	}

	// Public method for doing updates
	public void updateDirection(float direction) {
		this.mDirection = direction;
		invalidate();
	}

	public void updateDrawable(Drawable drawable) {
		this.compass = drawable;
		// The bounds come from the current size, so this is meant to run after layout, when width
		// and height are no longer 0.
		drawable.setBounds(0, 0, getWidth(), getHeight());
		invalidate();
	}
}

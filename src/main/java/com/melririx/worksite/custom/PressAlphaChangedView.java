/*
 * Sets the alpha of a weakly held view from its state: 1 when enabled and 0.4 when disabled, and,
 * 30 ms after setPressed, 0.3 if the view is still pressed or 1 if not. setChangeable(false) makes
 * both setters return early.
 */
package com.melririx.worksite.custom;

import android.view.View;

import java.lang.ref.WeakReference;

public class PressAlphaChangedView implements PressInterface{

    /**
     * Held weakly so the helper does not keep the view alive; each method returns early once it
     * has been cleared.
     */
    private WeakReference<View> mView;
    private boolean mChangeable = true;

    public PressAlphaChangedView(View v) {
        mView = new WeakReference<View>(v);
    }

    @Override
    public void setChangeable(boolean changeable) {
        mChangeable = changeable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (!mChangeable) {
            return;
        }
        final View view = mView.get();
        if (view == null) {
            return;
        }
        // Cancels a pending press update so that it cannot later overwrite the disabled alpha.
        view.removeCallbacks(mRunnable);
        view.setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    public void setPressed(boolean pressed) {
        if (!mChangeable) {
            return;
        }
        final View view = mView.get();
        // A disabled view keeps its 0.4 alpha and ignores presses.
        if (view != null && !view.isEnabled()) {
            return;
        }
        if (view == null) {
            return;
        }
        // Each call posts the runnable again. Because it reads isPressed when it runs, a press and
        // release within 30 ms ends at alpha 1.
        view.postDelayed(mRunnable, 30);
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            final View view = mView.get();
            if (view == null) {
                return;
            }
            view.setAlpha(view.isPressed() ? 0.3f : 1f);
        }
    };
}

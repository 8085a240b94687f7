/*
 * Extends the AppCompat alert dialog with preset ways to show it. Each sized variant first
 * displays the dialog, then restyles its window with a transparent background, a gravity and a
 * size. Sizes are given in dp and turned into pixels by dip2px, and most variants also set the
 * ActivityStyle window animation. Once the layout is applied, the optional OnShowInterface
 * callback is notified, so a listener set with setOnShowInterface sees the dialog already sized.
 * dip2px reads the screen density from the context the constructors keep.
 */
package com.zalvavio.gangguannumberlib.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.zalvavio.gangguannumberlib.R;

/**
 * 自定义
 */

public class KAlertDialog extends AlertDialog {
    /**
     * Stored by every constructor for dip2px's density lookup.
     */
    private Context mContext;
    /**
     * Optional; when null, the show variants skip the notification.
     */
    private OnShowInterface mOnShowInterface;

    public KAlertDialog(@NonNull Context context) {
        // Theme id 0 lets AlertDialog take its theme from the context.
        this(context, 0);
        mContext = context;
    }

    public KAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public KAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Converts dp to pixels, rounded to the nearest pixel. At density 2.75, 310 dp gives 852.5 +
     * 0.5 = 853 px; at density 3.0 it gives 930 + 0.5, truncated to 930.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置回调
     */
    public void setOnShowInterface(OnShowInterface onShowInterface) {
        mOnShowInterface = onShowInterface;
    }

    /**
     * 展示弹窗
     *
     * @param width   宽度
     * @param height  高度
     * @param gravity 位置
     */
    public void show(int width, int height, int gravity) {
        // show() runs first, so the window and the dialog's own layout setup exist; the attributes
        // set afterward then apply to the window on screen.
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(gravity);
        // Width and height are both in dp here, while gravity may be any combination of Gravity
        // constants.
        lp.width = dip2px(width);
        lp.height = dip2px(height);
        dialogWindow.setAttributes(lp);
        // Notifies only after setAttributes, so the listener sees the final size and position.
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }

    /**
     * Plain show with no window changes; every sized variant calls this before restyling and does
     * not fire the callback through it.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * 展示底部弹窗，宽度铺满
     */
    public void showBottom(int height) {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.height = dip2px(height);
        // Full screen width; only the height comes from the argument, in dp.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }

    /**
     * 展示底部弹窗，距离底部有margin
     */
    public void showBottomMargin() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);//添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // With bottom gravity, y is measured up from the bottom edge, leaving a 16 dp gap; the
        // width is fixed at 330 dp and the height follows the content.
        lp.y = dip2px(16);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = dip2px(330);
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }


    /**
     * 展示默认弹窗
     */
    public void showDefault() {
        // Uses the bottom-anchored show(int) with a 310 dp width, not the centered layout of
        // showCenter.
        show(310);
    }


    /**
     * 展示Loading进度条弹窗
     */
    public void showProgress() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // A fixed 170 dp width with content height, centered.
        lp.width = dip2px(170);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }



    /**
     * 展示自适应弹窗
     */
    public void showWrap() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Both dimensions follow the content, so the size comes from the dialog's own layout.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }



    /**
     * 展示270弹窗
     */
    public void show270() {
        // Like showDefault but 270 dp wide; show320 and show330 differ only in width.
        show(270);
    }

    /**
     * 展示320弹窗
     */
    public void show320() {
        show(320);
    }

    /**
     * 展示330弹窗
     */
    public void show330() {
        show(330);
    }

    /**
     * 展示弹窗
     *
     * @param width 带宽度的
     */
    public void show(int width) {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchored to the bottom, lifted 20 dp, with content height; width is the only argument.
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = dip2px(width);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = dip2px(20);
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }

    /**
     * 展示弹窗
     *
     * @param width 带宽度的
     */
    public void show(int[] location, int width) {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);//添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // TOP | LEFT gravity makes x and y offsets from the top-left corner of the window area.
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        lp.width = dip2px(width);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The location values are used as pixels with no dp conversion, unlike width; the array
        // needs at least two elements, x then y.
        lp.x = location[0] ;
        lp.y = location[1] ;
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }

    /**
     * 展示弹窗
     *
     * @param width     带宽度的
     * @param height    带高度的
     * @param positions 位置
     */
    public void show(int width, int height, int[] positions) {
        // Same placement as the location variant but with a dp height as well; this variant sets
        // no window animation.
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = positions[0];
        lp.y = positions[1];
        lp.width = dip2px(width);
        lp.height = dip2px(height);
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }

    /**
     * Top-left placement with pixel positions, dp width and content height; like the overload
     * above, it sets no window animation.
     */
    public void show(int width, int[] positions) {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setGravity(Gravity.TOP | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = positions[0];
        lp.y = positions[1];
        lp.width = dip2px(width);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }

    /**
     * 正中央 弹窗
     */
    public void showCenter() {
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);//添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Centered, with a fixed 310 dp width and content height.
        lp.width = dip2px(310);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }

    /**
     * 正中央 弹窗
     *
     * @param width  宽度
     * @param height 高度
     */
    public void show(int width, int height) {
        // Both sizes are in dp; unlike show(int, int, int), the gravity is always center.
        show();
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.ActivityStyle);//添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = dip2px(width);
        lp.height = dip2px(height);
        dialogWindow.setAttributes(lp);
        if (mOnShowInterface != null) {
            mOnShowInterface.show();
        }
    }

    /**
     * Callback fired by each sized show variant once its window attributes are set.
     */
    public interface OnShowInterface {
        void show();
    }
}

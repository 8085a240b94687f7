/*
 * Base for dialog fragments whose layout comes from getLayoutId. onCreateView wraps that layout in
 * a RelativeLayout root. onViewCreated binds ButterKnife views and stretches the dialog window to
 * fill the screen with a transparent background. The root therefore covers the whole window, so
 * taps on it outside the content can dismiss the dialog. With fullScreen set, the window also
 * draws behind transparent status and navigation bars; fullScreen must be set before the view is
 * created to take effect.
 */
package com.selnovel.common.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends DialogFragment {
    public boolean fullScreen = true;

    public boolean dismissOnTouchOutside = true;


    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    public boolean isDialogShowing(){
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        RelativeLayout rootLayout = new RelativeLayout(getContext());//注意不能设置wrap模式，点击事件无反应，因为底层容器Wrap模式未填充整个屏幕，在弹窗外无法获取事件。
        // Passing rootLayout as the parent lets the layout's root attributes be read as
        // RelativeLayout parameters without attaching the view yet.
        View contentView = inflater.inflate(getLayoutId(savedInstanceState), rootLayout, false);//此处不 addView(contentView)
        if (isFullScreen()) {
            contentView.setFitsSystemWindows(true);
        }
        rootLayout.addView(contentView);
        // The content's click listener consumes taps on it, so they never reach the root's
        // listener and never dismiss the dialog.
        contentView.setOnClickListener(view -> onContentClick(view));//拦截事件传递
        rootLayout.setOnClickListener(view -> onBackgroundClick(view));//触摸外部时消失
        return rootLayout;
    }

    public abstract int getLayoutId(Bundle savedInstanceState);

    public static void onContentClick(View v) {
    }

    private void onBackgroundClick(View v) {
        if (dismissOnTouchOutside)
            dismiss();
    }

    public Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onViewCreated, so this relies on onViewCreated having run for
        // the same view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        if (isFullScreen()) {
            //全屏透明
            Window dialogWindow = getDialog().getWindow();
            View decorView = dialogWindow.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialogWindow.setStatusBarColor(Color.TRANSPARENT);
            dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
            dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        // Runs in both modes: a MATCH_PARENT size plus a fully transparent background is what lets
        // the root layout receive taps outside the content.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams wl = dialogWindow.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(wl);
    }

    public final boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Returns the value it was given, so the call can be used inline.
     */
    public boolean setDismissOnTouchOutside(boolean b) {
        this.dismissOnTouchOutside = b;
        return b;
    }
}

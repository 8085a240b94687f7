/*
 * Shows a help dialog as a full-width sheet at the bottom of the screen with a transparent window
 * background. It closes on its button, a back press or a tap outside.
 */
package com.melririx.worksite.custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melririx.worksite.R;

import java.util.Objects;

public class AngleHelpDialog extends Dialog implements View.OnClickListener {

    Activity activity;

    public AngleHelpDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_angle_help_layout);
        // This must follow setContentView, because the view is looked up in the inflated layout.
        findViewById(R.id.dialog_pro_help_start).setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The width is changed on the window's attribute object and takes effect only when that
        // object is passed back through setAttributes at the end.
        WindowManager.LayoutParams x = getWindow().getAttributes();
        x.width = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.ActionSheetDialogStyle);
        Objects.requireNonNull(getWindow()).setAttributes(x);
    }
}

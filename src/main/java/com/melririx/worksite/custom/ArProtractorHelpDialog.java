/*
 * Shows the AR protractor help as a full-width bottom sheet with a transparent window background.
 * Its start and close views both dismiss it, as do back and a tap outside.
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

public class ArProtractorHelpDialog extends Dialog implements View.OnClickListener {

    Activity activity;

    public ArProtractorHelpDialog(@NonNull Activity activity) {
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
        setContentView(R.layout.dialog_ar_protractor_help_layout);
        // Both views share this dialog as their listener, and onClick does not check which one was
        // tapped.
        findViewById(R.id.dialog_pro_help_start).setOnClickListener(this);
        findViewById(R.id.dialog_pro_help_close).setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The width is set on the attribute object and applied only by the final setAttributes
        // call.
        WindowManager.LayoutParams x = getWindow().getAttributes();
        x.width = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        // Clearing the window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.ActionSheetDialogStyle);
        Objects.requireNonNull(getWindow()).setAttributes(x);
    }
}

/*
 * A loading dialog that cannot be cancelled and shows one text message centered on a transparent
 * window. Its layout is inflated and the text applied in onCreate, which runs when the dialog is
 * first shown.
 */
package com.zalvavio.gangguannumberlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvavio.gangguannumberlib.R;

import java.util.Objects;

public class LoadingDialog extends Dialog {

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The second argument is passed on as the theme resource id.
     */
    public LoadingDialog(Activity context, int alertDialog) {
        super(context, alertDialog);
    }

    public LoadingDialog(@NonNull Context context, String text) {
        super(context);
        // Replaces the default message; field initializers run before this body, so the text
        // passed in wins.
        this.text = text;
    }

    private String text = "正在识别中~";

    private TextView txt;

    private void init() {
        setContentView(R.layout.layout_loading_dialog);
        txt = findViewById(R.id.dialog_txt);

        txt.setText(text);

        // Neither back nor an outside touch closes it, so the caller must dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -2 is WRAP_CONTENT, so the width follows the message.
        lp.width = -2;
        Objects.requireNonNull(getWindow()).setGravity(Gravity.CENTER);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.BottomDialog_Animation);
        Objects.requireNonNull(getWindow()).setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}

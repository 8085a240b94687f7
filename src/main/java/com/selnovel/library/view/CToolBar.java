package com.selnovel.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar: a back text on the left that closes the page, and the title in the centre.
 */
public class CToolBar extends FrameLayout {
    private final TextView left_tv;
    private final TextView center_tv;

    public CToolBar(Context context) {
        this(context, null);
    }

    public CToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        left_tv = new TextView(context);
        left_tv.setText("返回");
        left_tv.setTextColor(Color.parseColor("#333333"));
        left_tv.setPadding(padding, padding, padding, padding);
        left_tv.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        addView(left_tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        center_tv = new TextView(context);
        center_tv.setTextColor(Color.parseColor("#333333"));
        center_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        center_tv.setPadding(padding, padding, padding, padding);
        addView(center_tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public void applyTitle(String title) {
        center_tv.setText(title);
    }

    public void setCenterText(String text) {
        center_tv.setText(text);
    }

    public TextView getLeft_tv() {
        return left_tv;
    }
}

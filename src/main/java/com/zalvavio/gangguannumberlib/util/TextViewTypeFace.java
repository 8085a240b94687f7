/*
 * A text view that turns off the extra font padding above and below its text. Every constructor
 * calls init to apply this, whether the view is created in code or inflated from XML, with or
 * without a default style attribute.
 */
package com.zalvavio.gangguannumberlib.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewTypeFace extends AppCompatTextView {
    public TextViewTypeFace(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        setIncludeFontPadding(false);

    }

    public TextViewTypeFace(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewTypeFace(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


}

/*
 * A text view whose constructors all call init, which only disables the extra font padding above
 * and below the text. The code sets no bold typeface itself, so its weight comes only from
 * attributes or styles applied to it.
 */
package com.zalvavio.gangguannumberlib.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewTypeFaceBold extends AppCompatTextView {
    public TextViewTypeFaceBold(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        setIncludeFontPadding(false);
    }

    public TextViewTypeFaceBold(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextViewTypeFaceBold(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


}

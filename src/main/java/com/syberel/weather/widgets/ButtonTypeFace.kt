package com.syberel.weather.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** A button whose text box fits its glyphs, as TextViewTypeFace's does. */
class ButtonTypeFace(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    init {
        includeFontPadding = false
    }
}

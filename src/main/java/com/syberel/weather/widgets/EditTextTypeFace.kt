package com.syberel.weather.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An edit box whose text box fits its glyphs, as TextViewTypeFace's does. */
class EditTextTypeFace(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        includeFontPadding = false
    }
}

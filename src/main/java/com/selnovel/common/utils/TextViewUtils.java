/*
 * Small helpers for reading and styling TextView and EditText content.
 */
package com.selnovel.common.utils;

import android.widget.EditText;
import android.widget.TextView;

public class TextViewUtils {

    public static String getTrimmedText(TextView textView) {
        // trim strips leading and trailing characters up to and including the space character.
        return textView.getText().toString().trim();
    }
    public static void setTextAndCursorToEnd(EditText editText,CharSequence text){
        editText.setText(text);
        // setText resets the cursor, so it is moved afterwards to the length of the text now held
        // by the field.
        editText.setSelection(editText.getText().length());
    }

    /**
     * 加粗显示
     * @param v
     */
    public static void setBold(TextView v){
        if (v!=null){
            // Fakes bold on the paint without changing the typeface; invalidate redraws the view.
            // A null view is ignored.
            v.getPaint().setFakeBoldText(true);
            v.invalidate();
        }
    }

}

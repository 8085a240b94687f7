/*
 * Callback receiving the date each time the picker's selection changes.
 */
package app.picker;

import java.util.Date;

public interface OnDateChangeListener {
    void onDateChanged(Date date);
}

/*
 * Callback receiving the date chosen when the user confirms the picker.
 */
package app.picker;

import java.util.Date;

public interface OnDateSelectedListener {

    void onDateSelected(Date pickedDate);

}

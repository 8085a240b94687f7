/*
 * Walks the calculator tab into two of its screens. The first cell of WorkCalculateFragment's list
 * opens the unit-type list; its first type opens the converter, which the test drives through its
 * on-screen keypad and unit picker. The second cell opens the date screen, whose wheel dialog sets
 * the date it shows. Each screen is built by hand from the intent the previous one queued, since
 * Robolectric records started activities without launching them.
 */
package com.melririx.worksite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melririx.worksite.activity.FuncTimerActivity;
import com.melririx.worksite.activity.FuncUnitActivity;
import com.melririx.worksite.activity.FuncUnitTypeActivity;
import com.melririx.worksite.fragment.WorkCalculateFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.picker.TimePickerDialog;

@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {
    /**
     * RecyclerView creates no child rows until it is measured and laid out, so a 1080×1920 layout
     * runs first; the child index equals the adapter position only while the list is unscrolled
     * and the rows fit.
     */
    private static View cell(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /**
     * Clicks the view and then runs the main looper, so updates the click posts are visible to the
     * assertions that follow.
     */
    private static void tap(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedLengthIsConvertedBetweenPickedUnits() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkCalculateFragment()).commitNow();
        cell(host.findViewById(R.id.rcv_calculate), 0).performClick();
        Intent types = shadowOf(host).getNextStartedActivity();
        FuncUnitTypeActivity typeList = Robolectric.buildActivity(FuncUnitTypeActivity.class, types).setup().get();
        cell(typeList.findViewById(R.id.rcv_types), 0).performClick(); // 长度
        FuncUnitActivity converter = Robolectric.buildActivity(FuncUnitActivity.class,
                shadowOf(typeList).getNextStartedActivity()).setup().get();

        // Keys 1, dot, 5 enter 1.5 in the default pair, 千米 to 米.
        tap(converter, R.id.keyboard_key_1);
        tap(converter, R.id.keyboard_key_dot);
        tap(converter, R.id.keyboard_key_5);
        TextView from = converter.findViewById(R.id.tv_from_unit);
        TextView to = converter.findViewById(R.id.tv_to_unit);
        TextView result = converter.findViewById(R.id.tv_to_value);
        assertEquals("千米", from.getText().toString());
        assertEquals("米", to.getText().toString());
        // 1.5 × 1000 = 1500, shown without a decimal part.
        assertEquals("1500", result.getText().toString());

        tap(converter, R.id.tv_to_unit);
        cell(converter.findViewById(R.id.rcvData), 3).performClick(); // 厘米
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("厘米", to.getText().toString());
        // 1.5 千米 is 150000 厘米, recomputed as soon as the target unit changes.
        assertEquals("150000", result.getText().toString());

        // The switch key swaps the two units; only the unit labels are asserted afterwards.
        tap(converter, R.id.keyboard_key_switch);
        assertEquals("厘米", from.getText().toString());
        assertEquals("千米", to.getText().toString());
    }

    @Test
    public void dateScreenShowsTheDatePickedInTheDialog() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WorkCalculateFragment()).commitNow();
        cell(host.findViewById(R.id.rcv_calculate), 1).performClick();
        FuncTimerActivity timer = Robolectric.buildActivity(FuncTimerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        tap(timer, R.id.btn_pick);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // picker is the dialog's wheel container; children 0, 1 and 2 are taken as the year, month
        // and day wheels.
        ViewGroup wheels = ((TimePickerDialog) dialog).picker;
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        // The year is moved one step from its current value, and the expected text reads the same
        // wheel back, so the test does not depend on today's date.
        year.setValue(year.getValue() + 1);
        ((NumberPicker) wheels.getChildAt(1)).setValue(3);
        ((NumberPicker) wheels.getChildAt(2)).setValue(31);
        dialog.findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The month is zero-padded, so March becomes "03".
        assertEquals(year.getValue() + "-03-31", ((TextView) timer.findViewById(R.id.tv_date)).getText().toString());
    }
}

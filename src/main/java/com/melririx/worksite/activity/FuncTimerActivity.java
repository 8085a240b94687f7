/*
 * Date picker page: shows the picked date, starting at the current time, and the button opens a
 * new TimePickerDialog set to that date; its callback stores the new date and redraws the text.
 */
package com.melririx.worksite.activity;

import com.melririx.worksite.R;
import com.melririx.worksite.databinding.AcFuncTimerBinding;
import com.valrotia.base.view.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.picker.TimePickerDialog;

/** The date calculator: picks a date in the bottom wheel dialog and shows it. */
public class FuncTimerActivity extends BaseActivity<AcFuncTimerBinding> {
    private Date picked = new Date();

    @Override
    public int getLayoutId() {
        return R.layout.ac_func_timer;
    }

    @Override
    public void initViews() {
        showDate();
        getBinding().btnPick.setOnClickListener(v -> {
            TimePickerDialog dialog = new TimePickerDialog(this);
            dialog.setDialogTitle("选择日期");
            dialog.setStartDate(picked);
            dialog.setCallback(date -> {
                picked = date;
                showDate();
            });
            dialog.show();
        });
    }

    private void showDate() {
        // Only year, month and day, zero-padded, are shown; the time of day kept in picked is
        // ignored.
        getBinding().tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked));
    }
}

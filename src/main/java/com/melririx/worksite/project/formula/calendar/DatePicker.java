/*
 * Builds three equal-width NumberPicker wheels for year, month and day. init must run after the
 * setters to give the wheels their ranges and show the start date. Each user turn recomputes the
 * day wheel's range for the chosen month and passes the new date to the listener, if one is set.
 */
package com.melririx.worksite.project.formula.calendar;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

import app.calendar.DateType;
import app.picker.OnDateChangeListener;

/**
 * Year, month and day wheels, yearLimit years either side of the start date's year; each turn
 * reports the date now chosen.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private Date startDate = new Date();
    private int yearLimit = 6;
    private OnDateChangeListener listener;

    public DatePicker(Context context, DateType type) {
        super(context);
        year = new NumberPicker(context);
        month = new NumberPicker(context);
        day = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{year, month, day}) {
            // Width 0 with weight 1 gives each wheel a third of the row.
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> onChanged());
        }
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setYearLimt(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    public void setOnChangeLisener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    /** Sets the wheels' ranges and shows the start date. */
    public void init() {
        Calendar start = Calendar.getInstance();
        start.setTime(startDate);
        // With the default limit of 6, the year wheel spans the start year minus 6 to the start
        // year plus 6, which is 13 values.
        year.setMinValue(start.get(Calendar.YEAR) - yearLimit);
        year.setMaxValue(start.get(Calendar.YEAR) + yearLimit);
        year.setValue(start.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        // Calendar months count from 0, so a March start reads 2 and the wheel shows 3.
        month.setValue(start.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        // Runs before day.setValue, so the day wheel's maximum already matches the start month
        // when the start day is shown.
        updateDays();
        day.setValue(start.get(Calendar.DAY_OF_MONTH));
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 is valid in every month; getActualMaximum then gives 28 to 31, for example 29 for
        // a leap-year February.
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void onChanged() {
        // Moving from the 31st to a 30-day month lowers the maximum, and NumberPicker pulls the
        // day down to 30 before the date is read.
        updateDays();
        if (listener != null) {
            listener.onDateChanged(getSelectDate());
        }
    }

    public Date getSelectDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() first sets the time fields to midnight, so the same wheel values always give the
        // same Date.
        calendar.set(year.getValue(), month.getValue() - 1, day.getValue());
        return calendar.getTime();
    }
}

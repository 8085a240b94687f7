/*
 * Bottom-anchored dialog that hosts a DatePicker wheel with confirm and cancel buttons. Callers
 * set type, start date, year limit, title and format before the dialog is first shown, because
 * onCreate reads them once to build the picker. As the wheel moves, the dialog receives each
 * change and forwards it to listener. When a format is set, it also shows the formatted date in
 * messageView. Confirm dismisses the dialog and hands the final date to callback.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.calendar.DateType;
import com.lanrevan.viewpagedialog.ScreenUtils;

import com.melririx.worksite.R;
import com.melririx.worksite.project.formula.calendar.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimePickerDialog extends Dialog implements OnDateChangeListener {

    public TextView sureButton,cancelButton;
    public TextView titleView,messageView;
    public FrameLayout wheelLayout;
    public DateType pickerType = DateType.TYPE_ALL;
    public String title,format;
    public Date startDate = new Date();
    /**
     * Passed to the picker's setYearLimt; 6 applies unless setYearLimit is called before onCreate.
     */
    public int yearLimit = 6;
    public OnDateChangeListener listener;
    public OnDateSelectedListener callback;
    public DatePicker picker;


    public TimePickerDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    public final DatePicker createPicker(){
        DatePicker picker = new DatePicker(getContext(), pickerType);
        picker.setStartDate(startDate);
        picker.setYearLimt(yearLimit);
        // The listener is attached before init, so any change the picker reports during init also
        // reaches onDateChanged.
        picker.setOnChangeLisener(this);
        picker.init();
        return picker;
    }

    public final void applyWindowLayout(){
        // 底部弹出，宽度铺满屏幕
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ScreenUtils.getScreenWidth(getContext());
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cbk_dialog_pick_time);
        initViews();
        applyWindowLayout();
    }

    public final void initViews() {
        sureButton =  findViewById(R.id.sure);
        cancelButton =  findViewById(R.id.cancel);
        wheelLayout = findViewById(R.id.wheelLayout);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        // messageView is found before the picker is created, so onDateChanged can write to it even
        // during the picker's init.
        picker = createPicker();
        wheelLayout.addView(picker);
        titleView.setText(title);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, then the callback gets the picker's current selection;
                // with no callback set, confirm only closes.
                dismiss();
                if (callback != null){
                    callback.onDateSelected(picker.getSelectDate());
                }
            }
        });
        // Touches outside the window do not close it; only the buttons, or the back key while the
        // dialog stays cancelable, do.
        setCanceledOnTouchOutside(false);
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setListener(OnDateChangeListener listener) {
        this.listener = listener;
    }

    public void setCallback(OnDateSelectedListener callback) {
        this.callback = callback;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void setPickerType(DateType pickerType) {
        this.pickerType = pickerType;
    }

    public void setYearLimit(int yearLimit) {
        this.yearLimit = yearLimit;
    }

    @Override
    public void onDateChanged(Date date) {
        if (listener != null){
            listener.onDateChanged(date);
        }
        // With no format set, only the listener is told and the message text is left unchanged.
        if (TextUtils.isEmpty(format)){
            return;
        }
        String dateString = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            dateString = sdf.format(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        messageView.setText(dateString);
    }
}

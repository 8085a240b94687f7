/*
 * A bottom sheet dialog that collects an in or out direction plus six free-text fields and passes
 * them to a listener. onCreate inflates the layout, binds the views and routes four click targets
 * to onClick, so onClick works only once the dialog has been shown. Tapping either direction label
 * sets the inOrOut flag and recolors both cards so exactly one looks selected. Save reads every
 * field as a raw string and reports them with the flag; cancel just closes.
 */
package com.zalvavio.gangguannumberlib.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.zalvavio.gangguannumberlib.R;

import java.util.Objects;

public class RemarkStateDialog extends Dialog implements View.OnClickListener {
    Activity activity;
    /**
     * Starts at 0, so saving without touching either label reports "0".
     */
    private int inOrOut = 0; // 1 入，0 出

    private CardView inCard;
    private CardView outCard;

    private TextView inTxt;
    private TextView outTxt;


    /**
     * Bound in onCreate; their values are read as typed, with no trimming or validation.
     */
    private EditText number, length, diameter, weight, company, remark;


    /**
     * The listener is fixed at construction; nothing in the class changes it afterward.
     */
    public RemarkStateDialog(@NonNull Activity activity, RebarRemarkDataListener rebarRemarkDataListener) {
        super(activity);
        this.activity = activity;
        this.rebarRemarkDataListener = rebarRemarkDataListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_rebar_in_txt){
            inOrOut = 1;
            // Once inOrOut is 1, the ternaries always pick the in-selected colors: a blue card
            // with white text for in, a grey card with grey text for out.
            inCard.setCardBackgroundColor(Color.parseColor("#007AFF"));
            inTxt.setTextColor(inOrOut == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#777777"));
            outCard.setCardBackgroundColor(inOrOut == 0 ? Color.parseColor("#007AFF") : Color.parseColor("#E2E2E2"));
            outTxt.setTextColor(inOrOut == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#777777"));

        }else if (v.getId() == R.id.dialog_rebar_out_txt){
            inOrOut = 0;
            // Mirror of the branch above: out turns blue with white text, and in turns grey.
            inCard.setCardBackgroundColor(Color.parseColor("#E2E2E2"));
            inTxt.setTextColor(inOrOut == 1 ? Color.parseColor("#FFFFFF") : Color.parseColor("#777777"));
            outCard.setCardBackgroundColor(inOrOut == 0 ? Color.parseColor("#007AFF") : Color.parseColor("#E2E2E2"));
            outTxt.setTextColor(inOrOut == 0 ? Color.parseColor("#FFFFFF") : Color.parseColor("#777777"));

        }else if (v.getId() == R.id.dialog_rebar_save){
            // With no listener, save does nothing and the dialog stays open.
            if ( rebarRemarkDataListener != null){
                String strNumber , strLength, strDiameter , strWeight , strCompany , strRemark ;
                strNumber = number.getText().toString();
                strLength = length.getText().toString();
                strDiameter = diameter.getText().toString();
                strWeight = weight.getText().toString();
                strCompany = company.getText().toString();
                strRemark = remark.getText().toString();
                if ( rebarRemarkDataListener != null){
                    // The flag goes out as the string "1" or "0" in the first argument, followed
                    // by the six fields in the order they are read.
                    rebarRemarkDataListener.dataListener(inOrOut+"",strNumber,strLength,strDiameter,strWeight,strCompany,strRemark);
                }
                dismiss();
            }
        }else if (v.getId() == R.id.dialog_rebar_cancle){
            // Cancel closes without calling the listener, as do back and an outside touch, which
            // are enabled below.
            dismiss();
        }
    }

    public interface RebarRemarkDataListener{
        void dataListener(String inOrOut, String number, String length, String diameter, String weight, String company, String remark);
    }
    private RebarRemarkDataListener rebarRemarkDataListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remark);

        outCard = findViewById(R.id.dialog_rebar_out_card);
        outTxt = findViewById(R.id.dialog_rebar_out_txt);

        inCard = findViewById(R.id.dialog_rebar_in_card);
        inTxt = findViewById(R.id.dialog_rebar_in_txt);

        number = findViewById(R.id.dialog_rebar_number);
        length = findViewById(R.id.dialog_rebar_length);
        diameter = findViewById(R.id.dialog_rebar_diameter);
        weight = findViewById(R.id.dialog_rebar_weight);
        company = findViewById(R.id.dialog_rebar_company);
        remark = findViewById(R.id.dialog_rebar_remark);

        // Taps on the two text labels, not on the cards, switch the direction.
        findViewById(R.id.dialog_rebar_in_txt).setOnClickListener(this);
        findViewById(R.id.dialog_rebar_out_txt).setOnClickListener(this);
        findViewById(R.id.dialog_rebar_save).setOnClickListener(this);
        findViewById(R.id.dialog_rebar_cancle).setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full width with bottom gravity makes the dialog sit along the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(getWindow()).setGravity(Gravity.BOTTOM);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.ActionSheetDialogStyle);
        Objects.requireNonNull(getWindow()).setAttributes(lp);
    }
}

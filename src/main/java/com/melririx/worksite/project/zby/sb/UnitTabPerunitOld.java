/*
 * Older unit picker for one exam type that uses sixteen fixed buttons instead of a list.
 * getBundleExtras reads the "EXAM_DATA" argument into a UnitType and its ordered unit map.
 * initView wraps each entry in a UnitOption, fills optionMap by name and writes the first sixteen
 * names onto the buttons. onClick reads a tapped button's text back, looks it up in optionMap and
 * posts a UnitEvent tagged "UnitEvent" with the option's code and name, so the button labels and
 * the optionMap keys must stay in step.
 */
package com.melririx.worksite.project.zby.sb;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.melririx.worksite.R;
import com.melririx.worksite.databinding.UnitTabPerUnitOldBinding;
import com.melririx.worksite.project.vb.VbBaseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import event.UnitEvent;

import unit.UnitManager;
import unit.UnitOption;
import unit.UnitType;

public class UnitTabPerunitOld extends VbBaseFragment<UnitTabPerUnitOldBinding> implements View.OnClickListener {
    public int examType;
    public UnitType unitType;
    public static final String TAG = UnitTabPerunitOld.class.getCanonicalName();
    /**
     * Starts as an empty map so it is never null, but it only holds units once getBundleExtras has
     * run.
     */
    public LinkedHashMap<String, UnitType.UnitEntry> unitMap = new LinkedHashMap<>();
    /**
     * Maps each option's name to the option; onClick depends on it to turn a button label back
     * into a code.
     */
    public LinkedHashMap<String, UnitOption> optionMap = new LinkedHashMap<>();

    public static UnitTabPerunitOld newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("EXAM_DATA", type);
        UnitTabPerunitOld fragment = new UnitTabPerunitOld();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getBundleExtras(Bundle args) {
        // A missing argument falls back to exam type 1.
        examType = args.getInt("EXAM_DATA", 1);
        unitType = UnitManager.getInstance().getUnitType(examType);
        unitMap = unitType.getUnitMap();
        Collection<UnitType.UnitEntry> vlist = unitMap.values();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(View view) {
        // Registers the same sixteen buttons that onClick checks, so adding a button means
        // changing both places.
        binding.keyboardKey1.setOnClickListener(this);
        binding.keyboardKey2.setOnClickListener(this);
        binding.keyboardKey3.setOnClickListener(this);
        binding.keyboardKey4.setOnClickListener(this);
        binding.keyboardKey5.setOnClickListener(this);
        binding.keyboardKey6.setOnClickListener(this);
        binding.keyboardKey7.setOnClickListener(this);
        binding.keyboardKey8.setOnClickListener(this);
        binding.keyboardKey9.setOnClickListener(this);
        binding.keyboardKey10.setOnClickListener(this);
        binding.keyboardKey11.setOnClickListener(this);
        binding.keyboardKey12.setOnClickListener(this);
        binding.keyboardKey13.setOnClickListener(this);
        binding.keyboardKey14.setOnClickListener(this);
        binding.keyboardKey15.setOnClickListener(this);
        binding.keyboardKey16.setOnClickListener(this);
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Needs getBundleExtras to have filled unitMap first; with the initial empty map, the
        // labelling step below throws on options.get(0).
        Collection<UnitType.UnitEntry> vlist = unitMap.values();
        List<UnitType.UnitEntry> list = new ArrayList<>();
        list.addAll(vlist);
        List<UnitOption> options = new ArrayList<>();
        // Indices follow the LinkedHashMap's insertion order, so option i is the i-th unit of the
        // exam type.
        for (int i = 0; i < list.size(); i++) {
            UnitType.UnitEntry e = list.get(i);
            UnitOption op = new UnitOption();
            options.add(op.init(i, e));
            // A repeated name keeps only the later option in optionMap, so every button showing
            // that name posts the later option's code.
            optionMap.put(op.getName(), op);
        }
        // The exam type must have at least sixteen units, or an IndexOutOfBoundsException is
        // thrown. Units past the sixteenth get no button: with 20 units, options 16 to 19 are
        // built and mapped but never shown.
        binding.keyboardKey1.setText(options.get(0).getName());
        binding.keyboardKey2.setText(options.get(1).getName());
        binding.keyboardKey3.setText(options.get(2).getName());
        binding.keyboardKey4.setText(options.get(3).getName());
        binding.keyboardKey5.setText(options.get(4).getName());
        binding.keyboardKey6.setText(options.get(5).getName());
        binding.keyboardKey7.setText(options.get(6).getName());
        binding.keyboardKey8.setText(options.get(7).getName());
        binding.keyboardKey9.setText(options.get(8).getName());
        binding.keyboardKey10.setText(options.get(9).getName());
        binding.keyboardKey11.setText(options.get(10).getName());
        binding.keyboardKey12.setText(options.get(11).getName());
        binding.keyboardKey13.setText(options.get(12).getName());
        binding.keyboardKey14.setText(options.get(13).getName());
        binding.keyboardKey15.setText(options.get(14).getName());
        binding.keyboardKey16.setText(options.get(15).getName());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.keyboard_key_1
                || id == R.id.keyboard_key_2
                || id == R.id.keyboard_key_3
                || id == R.id.keyboard_key_4
                || id == R.id.keyboard_key_5
                || id == R.id.keyboard_key_6
                || id == R.id.keyboard_key_7
                || id == R.id.keyboard_key_8
                || id == R.id.keyboard_key_9
                || id == R.id.keyboard_key_10
                || id == R.id.keyboard_key_11
                || id == R.id.keyboard_key_12
                || id == R.id.keyboard_key_13
                || id == R.id.keyboard_key_14
                || id == R.id.keyboard_key_15
                || id == R.id.keyboard_key_16) {
            // The label set in initView is the lookup key, so changing a button's text elsewhere
            // breaks the link to its option; a label not found in optionMap posts nothing.
            String content = ((TextView) view).getText().toString();
            UnitOption op = optionMap.get(content);
            if (op != null) {
                postUnitEvent(op.getCode(), op.getName());
            }
        }
    }

    /**
     * Posts the same event type under the same tag as UnitTabPerunit, so a subscriber cannot tell
     * which picker sent it.
     */
    public final void postUnitEvent(int uCode, String content) {
        UnitEvent u = new UnitEvent(uCode, content);
        RxBus.getDefault().post(u, "UnitEvent");
    }
}

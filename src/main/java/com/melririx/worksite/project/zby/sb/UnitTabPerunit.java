/*
 * Fragment that shows the units of one exam type as a grid and posts the tapped unit on the RxBus
 * default bus. The exam type comes from the "EXAM_DATA" argument set by newInstance.
 * getBundleExtras turns it into a UnitType and its ordered unit map, and initView builds the grid
 * and the adapter. initData wraps each map entry in a UnitOption for the adapter, and the item
 * click listener posts a UnitEvent tagged "UnitEvent" with that option's code and name.
 */
package com.melririx.worksite.project.zby.sb;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melririx.worksite.databinding.UnitTabPerUnitBinding;
import com.melririx.worksite.project.vb.VbBaseFragment;
import com.melririx.worksite.project.zby.lpy.UnitAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import event.UnitEvent;

import unit.UnitManager;
import unit.UnitOption;
import unit.UnitType;

public class UnitTabPerunit extends VbBaseFragment<UnitTabPerUnitBinding> {

    public int examType;
    public UnitType unitType;

    public static final String TAG = UnitTabPerunit.class.getCanonicalName();

    public UnitAdapter adapter;

    public LinkedHashMap<String, UnitType.UnitEntry> unitMap = new LinkedHashMap<>();
    public LinkedHashMap<String, UnitOption> optionMap = new LinkedHashMap<>();

    public static UnitTabPerunit newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("EXAM_DATA", type);
        UnitTabPerunit fragment = new UnitTabPerunit();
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
        // The map is a LinkedHashMap, so the options follow insertion order and each one gets its
        // list index when it is initialised.
        Collection<UnitType.UnitEntry> vlist = unitMap.values();
        List<UnitType.UnitEntry> list = new ArrayList<>();
        list.addAll(vlist);
        List<UnitOption> options = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            UnitType.UnitEntry e = list.get(i);
            UnitOption op = new UnitOption();
            options.add(op.init(i, e));
            // optionMap is keyed by name, so if two entries share a name, the later option
            // replaces the earlier one in the map while both stay in the adapter list.
            optionMap.put(op.getName(), op);
        }
        // Uses the adapter made in initView, so initView must run before initData.
        adapter.setNewData(options);
    }

    @Override
    public void initListener(View view) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The items are the UnitOption objects passed to setNewData, so the cast holds as
                // long as only that list feeds the adapter.
                UnitOption unitOption = (UnitOption) baseQuickAdapter.getItem(i);
                postUnitEvent(unitOption.getCode(), unitOption.getName());
            }
        });
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        binding.rcvData.setLayoutManager(new GridLayoutManager(context, spanCount(examType)));
        adapter = new UnitAdapter(context);
        binding.rcvData.setAdapter(adapter);
    }

    /**
     * Example: type 5 gives three columns, while type 4, or any type outside the four listed,
     * gives four.
     */
    public final int spanCount(int type) {
        int spanCount = 4;
        // these exam types are laid out in three columns
        if (type == 2
                || type == 3
                || type == 5
                || type == 11) {
            spanCount = 3;
        }
        return spanCount;
    }

    public final void postUnitEvent(int uCode, String content) {
        UnitEvent u = new UnitEvent(uCode, content);
        RxBus.getDefault().post(u, "UnitEvent");
    }
}

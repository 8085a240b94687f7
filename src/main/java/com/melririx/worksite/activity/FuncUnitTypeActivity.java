/*
 * Lists the quantity types from UnitManager by name; tapping one starts FuncUnitActivity with that
 * type's code in EXTRA_TYPE.
 */
package com.melririx.worksite.activity;

import android.content.Intent;

import com.melririx.worksite.R;
import com.melririx.worksite.adapter.CalculateAdapter;
import com.melririx.worksite.databinding.AcFuncUnitTypeBinding;
import com.valrotia.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unit.UnitManager;
import unit.UnitType;

/** The unit converter's kinds of quantity; a pick opens the converter for that kind. */
public class FuncUnitTypeActivity extends BaseActivity<AcFuncUnitTypeBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ac_func_unit_type;
    }

    @Override
    public void initViews() {
        List<UnitType> types = UnitManager.getInstance().getUnitTypes();
        // names is built in the same order as types, so the adapter position passed to the
        // callback indexes types directly.
        List<String> names = new ArrayList<>();
        for (UnitType type : types) {
            names.add(type.getName());
        }
        CalculateAdapter adapter = new CalculateAdapter(position -> {
            startActivity(new Intent(this, FuncUnitActivity.class).putExtra(FuncUnitActivity.EXTRA_TYPE, types.get(position).getCode()));
            // The Kotlin Function1 callback has to return a value; Unit.INSTANCE stands for none.
            return Unit.INSTANCE;
        });
        getBinding().rcvTypes.setAdapter(adapter);
        adapter.setData(names);
    }
}

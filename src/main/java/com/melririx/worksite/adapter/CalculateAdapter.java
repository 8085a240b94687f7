/*
 * Adapter over a list of strings, each bound into an item_calculate row as its name; a click goes
 * through clickInit to the onPick callback with the row's position, and the caller maps that
 * position back to its own data.
 */
package com.melririx.worksite.adapter;

import com.melririx.worksite.R;
import com.melririx.worksite.databinding.ItemCalculateBinding;
import com.valrotia.base.baseadapter.BaseDataBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A grid of named calculator entries; a tap hands on the entry's position. */
public class CalculateAdapter extends BaseDataBindingAdapter<String, ItemCalculateBinding> {
    private final Function1<Integer, Unit> onPick;

    public CalculateAdapter(Function1<Integer, Unit> onPick) {
        this.onPick = onPick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_calculate;
    }

    @Override
    public void onBindViewHolder(ItemCalculateBinding binding, String item, int position) {
        binding.tvCalculateName.setText(item);
    }

    @Override
    public void clickInit(ItemCalculateBinding binding, int position) {
        onPick.invoke(position);
    }
}

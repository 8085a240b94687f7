/*
 * Shows each UnitOption in an item_unit cell and writes the option's name into tv_unit_name
 * whenever a cell is bound.
 */
package com.melririx.worksite.project.zby.lpy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melririx.worksite.R;

import unit.UnitOption;

/** The unit grid of the converter: one cell per unit name. */
public class UnitAdapter extends BaseQuickAdapter<UnitOption, BaseViewHolder> {
    public UnitAdapter(Context context) {
        super(R.layout.item_unit);
    }

    /**
     * Runs on every bind, recycled cells included, so the name is always replaced.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, UnitOption item) {
        holder.setText(R.id.tv_unit_name, item.getName());
    }
}

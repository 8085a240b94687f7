package com.melririx.watercameralib.adapter;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melririx.watercameralib.R;
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.data.WaterMarkData;

import oa.WaterMarkRepository;

/**
 * The template grid: each cell shows the template's name and the template itself.
 */
public class WaterMarkAdapter extends BaseQuickAdapter<WaterMarkConfigModel, BaseViewHolder> {
    private final Context context;

    public WaterMarkAdapter(Context context) {
        super(R.layout.item_watermark);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WaterMarkConfigModel item) {
        bindTemplate(context, holder.getView(R.id.watermark_preview), item);
        holder.setText(R.id.watermark_title, item.getTitle());
    }

    /** Shows the template, with its empty lines, in the cell's preview box. */
    static void bindTemplate(Context context, FrameLayout preview, WaterMarkConfigModel item) {
        preview.removeAllViews();
        preview.addView(WaterMarkRepository.createView(context, new WaterMarkData(item)));
    }
}

/*
 * Wires a RecyclerView in one call by setting a linear or grid layout manager built from the
 * view's context and then attaching the adapter. setVerticalLinear and setGridAdapter use
 * vertical, non-reversed defaults.
 */
package com.selnovel.common.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {
    public static void addItemDecoration(@NonNull RecyclerView view, RecyclerView.ItemDecoration decoration){
        view.addItemDecoration(decoration);
    }
    public static void setLinearLayout(@NonNull RecyclerView view, @RecyclerView.Orientation
                                       int orientation, boolean reverseLayout, RecyclerView.Adapter adapter){
        // With reverseLayout true, items are laid out from the end, bottom-up for vertical lists.
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext(),orientation,reverseLayout);
        view.setLayoutManager(manager);
        view.setAdapter(adapter);
    }
    public static void setVerticalLinear(@NonNull RecyclerView view, RecyclerView.Adapter adapter){
        setLinearLayout(view,RecyclerView.VERTICAL,false,adapter);
    }

    public static void setGridAdapter(@NonNull RecyclerView view, RecyclerView.Adapter adapter, int column){
        // column is the span count and must be at least 1, or GridLayoutManager throws
        // IllegalArgumentException.
        setGridLayout(view,adapter,column,RecyclerView.VERTICAL,false);
    }

    public static void setGridLayout(@NonNull RecyclerView view,RecyclerView.Adapter adapter,int column,@RecyclerView.Orientation
                                     int orientation, boolean reverseLayout){
        // In a horizontal grid, column counts rows rather than columns.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(),column,orientation,reverseLayout);
        view.setLayoutManager(layoutManager);
        view.setAdapter(adapter);
    }

    /**
     * 固定的子控件大小，当改变数据时候不用部分更新任何布局操作
     * @param view
     * @param fixSize 是否固定大小
     */
    public static void setFixedSize(@NonNull RecyclerView view,boolean fixSize){
        // Pass true only when adapter changes never alter the RecyclerView's own size, since it
        // then skips re-measuring itself.
        view.setHasFixedSize(fixSize);
    }
}

/*
 * Adapts RecyclerView's data observer so that every change notification, whatever its range, move
 * or payload, runs the single abstract refresh method.
 */
package com.syberel.weather.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public void onChanged() {
        refresh();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        refresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        refresh();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        refresh();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        refresh();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        refresh();
    }

    /**
     * Called once per notification with no position data. For example, inserting 3 items at
     * position 5 gives a single call.
     */
    public abstract void refresh();
}

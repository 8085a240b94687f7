/*
 * Funnels every RecyclerView adapter change notification into the one abstract onDataChanged
 * callback and drops the positions and counts. This covers a full change and every item range
 * change, insert, move or removal, with or without payload. Subclasses can react to any data
 * change without overriding each AdapterDataObserver method.
 */
package com.selnovel.common.adapter.observer;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DataObserver extends RecyclerView.AdapterDataObserver {

    public abstract void onDataChanged();

    @Override
    public void onChanged() {
        onDataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onDataChanged();

    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        onDataChanged();
    }
}

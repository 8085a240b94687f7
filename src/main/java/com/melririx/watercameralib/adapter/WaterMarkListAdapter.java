/*
 * Binds a fixed list of template configs into cells that use the same item_watermark layout as
 * WaterMarkAdapter. Each preview is drawn through WaterMarkAdapter.bindTemplate. A click on a cell
 * hands its config to the single listener, if one is set. The list is held as given.
 */
package com.melririx.watercameralib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melririx.watercameralib.R;
import com.melririx.watercameralib.data.WaterMarkConfigModel;

import java.util.List;

/**
 * The template grid of the switch dialog on the camera page.
 */
public class WaterMarkListAdapter extends RecyclerView.Adapter<WaterMarkListAdapter.Holder> {
    private final List<WaterMarkConfigModel> items;
    /**
     * May stay null, in which case clicks are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(WaterMarkConfigModel item);
    }

    /**
     * Keeps the preview box and the title so binding does not search the view tree each time.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final FrameLayout preview;
        final TextView title;

        Holder(View view) {
            super(view);
            preview = view.findViewById(R.id.watermark_preview);
            title = view.findViewById(R.id.watermark_title);
        }
    }

    public WaterMarkListAdapter(List<WaterMarkConfigModel> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watermark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WaterMarkConfigModel item = items.get(position);
        // The preview's old view is removed before the new one is added, so a recycled cell shows
        // only this template.
        WaterMarkAdapter.bindTemplate(holder.itemView.getContext(), holder.preview, item);
        holder.title.setText(item.getTitle());
        // A new click listener is made on each bind and captures this position's item, so a
        // recycled cell never reports the item it held before.
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still receives clicks.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

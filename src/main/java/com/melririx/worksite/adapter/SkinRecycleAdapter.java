/*
 * Shows a list of skins, each as a Glide-loaded image with a button marking which one is selected.
 * The selected index is kept in NameCatalog.INSTANCE, not in the adapter. onBindViewHolder reads
 * it to style each row, and a tap writes the row's position back before calling the registered
 * ItemClickListener.
 */
package com.melririx.worksite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrotia.base.util.NameCatalog;
import com.melririx.worksite.R;
import com.melririx.worksite.bean.CompassBean;

import java.util.ArrayList;

public class SkinRecycleAdapter extends RecyclerView.Adapter<SkinRecycleAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored by reference, not copied, so changes the caller makes to this list appear here once
     * the adapter is notified.
     */
    private ArrayList<CompassBean> list;
    private ItemClickListener itemClickListener;

    public SkinRecycleAdapter(Context context, ArrayList<CompassBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void LockClickListener(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getImageBg()).into(holder.skin_dial);
        // Read on every bind, so a row reflects the current selection only when it is rebound, and
        // a tap here does not refresh the other rows.
        int selected = NameCatalog.INSTANCE.getSkinIndex();
        holder.skin_check.setSelected(position == selected);
        if (position == selected)
            holder.skin_check.setText("使用中");
        else holder.skin_check.setText("切换");

        holder.skin_check.setOnClickListener(view -> {
            // The selection is written first so the listener already sees the new index. The
            // listener is called without a null check, so setItemClickListener must run before any
            // tap.
            NameCatalog.INSTANCE.setSkinIndex(position);
            itemClickListener.LockClickListener(position);
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_skip, null);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView skin_dial;
        private TextView skin_check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            skin_dial = itemView.findViewById(R.id.ivIcon);
            skin_check = itemView.findViewById(R.id.tvUse);
        }
    }
}

/*
 * Adapts a list of items to rows built from one data-binding layout: setData copies the items and
 * redraws everything, onCreateViewHolder inflates the subclass's layout, and onBindViewHolder
 * hands each row to the subclass's binder before wiring the tap.
 */
package com.valrotia.base.baseadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-binding layouts: the subclass names the layout, binds each
 * item and hears item taps through [clickInit].
 */
abstract class BaseDataBindingAdapter<T, VB : ViewDataBinding> :
    RecyclerView.Adapter<BaseDataBindingAdapter.BindingHolder<VB>>() {
    private val items = mutableListOf<T>()

    class BindingHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutId(): Int

    abstract fun onBindViewHolder(binding: VB, item: T, position: Int)

    open fun clickInit(binding: VB, position: Int) {}

    /**
     * A null list empties the adapter; the items are copied in, so later changes to the caller's
     * list don't show.
     */
    fun setData(data: List<T>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun getData(): List<T> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        onBindViewHolder(holder.binding, items[position], position)
        holder.binding.root.setOnClickListener {
            // The position is read at tap time, so it follows moves since binding; taps on a row
            // being removed are dropped.
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) clickInit(holder.binding, current)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}

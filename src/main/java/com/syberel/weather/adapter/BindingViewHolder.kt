/*
 * Generic RecyclerView holder that keeps any view binding and uses its root view as the row.
 */
package com.syberel.weather.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
}

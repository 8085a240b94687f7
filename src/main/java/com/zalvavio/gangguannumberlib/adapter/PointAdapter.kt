/*
 * Binds a grid of image-and-title tiles from GangBean items and turns a tap on a tile into a type
 * code string passed to the click callback. The code comes from the tile's position, not from the
 * bound item, so it only matches while the caller keeps the data in its expected order.
 */
package com.zalvavio.gangguannumberlib.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.valrotia.base.baseadapter.BaseDataBindingAdapter
import com.zalvavio.gangguannumberlib.bean.GangBean
import com.zalvavio.gangguannumberlib.databinding.ItemPointBinding

class PointAdapter(
    private val layoutId: Int, private val context: Context,
    val click: (String) -> Unit
) :
    BaseDataBindingAdapter<GangBean, ItemPointBinding>() {


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun clickInit(binding: ItemPointBinding, position: Int) {
        super.clickInit(binding, position)
        // Fixed position-to-code table: for example, position 1 sends "3" and position 7 sends
        // "2". Positions outside 0 to 8 send nothing.
        when (position) {
            0 -> {
                click("0")
            }
            1 -> {
                click("3")
            }
            2 -> {
                click("1")
            }
            3 -> {
                click("4")
            }
            4 -> {
                click("6")
            }
            5 -> {
                click("7")
            }
            6 -> {
                click("5")
            }
            7 -> {
                click("2")
            }
            8 -> {
                click("8")
            }
        }
    }

    override fun onBindViewHolder(
        binding: ItemPointBinding,
        item: GangBean,
        position: Int
    ) {
        Glide.with(context).load(item.background).into(binding.ivBg)
        binding.tvTitle.text = item.title
    }

}

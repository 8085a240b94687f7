/*
 * Shows each PublicVipData offer as a row with title, price and struck-out original price, and
 * highlights the row whose id matches act.selectedVip. A tap passes the offer to onSelect and then
 * rebinds every row, so the highlight moves only if onSelect changed what selectedVip returns.
 */
package com.melririx.modelmain.adapter

import android.graphics.Paint
import com.melririx.modelmain.activity.VipActivity
import com.melririx.modelmain.databinding.ItemVipMoneyBinding
import com.valrotia.base.baseadapter.BaseDataBindingAdapter
import com.xiangxue.network.beans.PublicVipData

/** The VIP offers: name, price and the struck-out former price; a tap selects the offer for the page. */
class VipPriceAdapter(
    private val layoutId: Int,
    private val act: VipActivity,
    private val onSelect: (PublicVipData) -> Unit,
) : BaseDataBindingAdapter<PublicVipData, ItemVipMoneyBinding>() {

    override fun getLayoutId() = layoutId

    override fun onBindViewHolder(binding: ItemVipMoneyBinding, item: PublicVipData, position: Int) {
        binding.tvVipName.text = item.title
        binding.tvVipPrice.text = "¥" + price(item.disPrice)
        binding.tvVipOriPrice.text = "¥" + price(item.orgPrice)
        binding.tvVipOriPrice.paintFlags = binding.tvVipOriPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.conPrice.isSelected = item.id == act.selectedVip?.id
    }

    override fun clickInit(binding: ItemVipMoneyBinding, position: Int) {
        onSelect(getData()[position])
        notifyDataSetChanged()
    }

    /**
     * Drops trailing zeros, so 19.90 shows as 19.9 and 30.0 as 30; toPlainString keeps 30 from
     * being written as 3E+1.
     */
    private fun price(value: Double) = value.toBigDecimal().stripTrailingZeros().toPlainString()
}

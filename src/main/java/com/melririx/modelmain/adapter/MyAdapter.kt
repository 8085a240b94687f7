/*
 * Shows each menu title as a row and opens the page tied to that title when the row is clicked.
 * The click handler looks the title up in the adapter's data by position, so a row's action
 * follows its text rather than its position in the list.
 */
package com.melririx.modelmain.adapter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.melririx.modelmain.activity.FanKuiActivity
import com.melririx.modelmain.activity.KeFuActivity
import com.melririx.modelmain.activity.MyWebActivity
import com.melririx.modelmain.activity.SettingActivity
import com.melririx.modelmain.databinding.ItemMyBinding
import com.melririx.modelmain.util.AdvertHelper
import com.valrotia.base.baseadapter.BaseDataBindingAdapter

/** The me page's menu: about us, feedback, customer service and settings, each opening its page. */
class MyAdapter(private val layoutId: Int, private val act: FragmentActivity) :
    BaseDataBindingAdapter<String, ItemMyBinding>() {

    override fun getLayoutId() = layoutId

    override fun onBindViewHolder(binding: ItemMyBinding, item: String, position: Int) {
        binding.tvTitle.text = item
    }

    override fun clickInit(binding: ItemMyBinding, position: Int) {
        // Matches the row's title exactly; any title not listed returns without starting anything.
        val intent = when (getData()[position]) {
            "关于我们" -> Intent(act, MyWebActivity::class.java).putExtra("url", AdvertHelper.aboutUrl)
            "意见反馈" -> Intent(act, FanKuiActivity::class.java)
            "联系客服" -> Intent(act, KeFuActivity::class.java)
            "设置" -> Intent(act, SettingActivity::class.java)
            else -> return
        }
        // Started from the hosting activity, so each page opens on top of the me page.
        act.startActivity(intent)
    }
}

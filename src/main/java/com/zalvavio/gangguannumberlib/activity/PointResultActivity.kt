/*
 * Screen reached through its router path that pages through nine result lists, one
 * PointListFragment for each title. initViews moves the toolbar below the status bar, makes back
 * navigation finish the activity, and sets a ViewPager2 adapter sized by tabTitles. It also
 * registers pageChangeCallback and attaches a TabLayoutMediator that gives each tab a TextView.
 * The callback resizes the tab texts on each page change, and onDestroy detaches the mediator and
 * unregisters the callback.
 */
package com.zalvavio.gangguannumberlib.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.valrotia.base.view.BaseActivity
import com.zalvavio.gangguannumberlib.R
import com.zalvavio.gangguannumberlib.databinding.ActivityPointResultBinding
import com.zalvavio.gangguannumberlib.fragment.PointListFragment

@Route(path = "/gangguan/PointResultActivity")
class PointResultActivity : BaseActivity<ActivityPointResultBinding>() {

    /**
     * Kept in a field so that onDestroy can detach the same mediator that initViews attached.
     */
    private var tabMediator: TabLayoutMediator? = null

    private val tabTitles = arrayListOf("钢筋", "钢管", "槽钢", "工字钢", "C型钢", "方管", "方木", "圆木", "竹签")
    // 选中和未选中的文字颜色
    private val selectedTextColor = Color.parseColor("#666666")
    private val unselectedTextColor = Color.parseColor("#666666")
    // 选中和未选中的文字大小
    private val selectedTextSize = 18
    private val unselectedTextSize = 18

    override fun getLayoutId(): Int {
        return R.layout.activity_point_result
    }

    override fun initViews() {
        binding?.run {
            (toolbar.layoutParams as ViewGroup.MarginLayoutParams).run {
                // The toolbar's top margin becomes the value of getStatusBarHeight(), and the
                // params are reassigned so the layout applies the change.
                topMargin = getStatusBarHeight()
                toolbar.layoutParams = this
            }

//             设置返回按钮点击事件
            toolbar.setNavigationOnClickListener {
                finish()
            }

            // 设置ViewPager2的适配器
            viewPager.offscreenPageLimit = -1
            // The page count follows tabTitles, so positions 0 to 8 match the titles in order and
            // each position gets its own PointListFragment.
            viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return PointListFragment.create(position)
                }

                override fun getItemCount(): Int {
                    return tabTitles.size
                }
            }

            // 注册页面切换的监听器
            viewPager.registerOnPageChangeCallback(pageChangeCallback)

            // 使用TabLayoutMediator只初始化一次
            tabMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                // 创建TextView
                val customTab = TextView(this@PointResultActivity)

                // 设置状态选择器
                val colorStates = arrayOf(
                    intArrayOf(android.R.attr.state_selected), // 选中状态
                    intArrayOf() // 未选中状态
                )
                // The selected state comes first because a ColorStateList uses the first entry
                // that matches; the empty array matches any state, so it must come last.
                val colors = intArrayOf(selectedTextColor, unselectedTextColor)
                val colorStateList = ColorStateList(colorStates, colors)

                // 设置初始属性
                customTab.text = tabTitles[position]
                // Every tab starts at the unselected size, and onPageSelected sets the sizes after
                // that.
                customTab.textSize = unselectedTextSize.toFloat()
                customTab.setTextColor(colorStateList)

                // 设置自定义视图
                tab.customView = customTab
            }

            // 连接TabLayout和ViewPager2
            tabMediator!!.attach()
        }
    }

    /**
     * 设置页面切换监听器, 刷新样式
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Walks all tabs, giving the tab at position the selected size and every other tab the
        // unselected size. The cast relies on the mediator having set a TextView as each tab's
        // custom view.
        override fun onPageSelected(position: Int) {
            binding?.run {
                for (i in 0 until tabLayout.tabCount) {
                    val tab = tabLayout.getTabAt(i)
                    val customTabView = tab!!.customView as TextView
                    if (tab.position == position) {
                        customTabView.textSize = selectedTextSize.toFloat()
                    } else {
                        customTabView.textSize = unselectedTextSize.toFloat()
                    }
                }
            }

        }
    }


    /**
     * Detaching and unregistering happen before super.onDestroy, which drops the links between the
     * tab layout, the pager and this activity's callback.
     */
    override fun onDestroy() {
        // 清理TabLayoutMediator和监听器
        tabMediator?.detach()
        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }


}

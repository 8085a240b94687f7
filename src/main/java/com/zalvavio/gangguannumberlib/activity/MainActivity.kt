/*
 * Main screen that hosts a bottom navigation bar with a single tab showing GuangGuanFragment.
 * initViews passes the tab titles, the selected and unselected icons and the fragments to the
 * bar's builder, sets the text colours and scrolling, then builds the bar. It then attaches a tab
 * click listener.
 */
package com.zalvavio.gangguannumberlib.activity

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import com.valrotia.base.util.EasyNavigationBar
import com.valrotia.base.view.BaseActivity
import com.zalvavio.gangguannumberlib.R
import com.zalvavio.gangguannumberlib.databinding.ActivityMainBinding
import com.zalvavio.gangguannumberlib.fragment.GuangGuanFragment

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * The four lists hold one entry each and are handed to the bar's builder side by side.
     */
    private val tabTitles = listOf("钢管")
    private val selectedIcons = listOf(R.mipmap.ic_logo)
    private val unselectedIcons = listOf(R.mipmap.ic_logo)
    private val tabFragments = listOf<Fragment>(
        GuangGuanFragment(),
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initViews() {
        // Every call in the chain is null-safe, so if binding or navBar is null the bar is neither
        // configured nor built.
        binding?.navBar?.titleItems(tabTitles)
            ?.selectIconItems(selectedIcons)
            ?.normalIconItems(unselectedIcons)
            ?.fragmentList(tabFragments)
            ?.fragmentManager(supportFragmentManager)
            ?.canScroll(true)
            ?.normalTextColor(Color.parseColor("#A9A9A9"))
            ?.selectTextColor(Color.parseColor("#333333"))
            ?.build()

        // tab监听
        binding?.navBar?.setOnTabClickListener(object : EasyNavigationBar.OnTabClickListener {
            override fun onTabSelectEvent(view: View?, position: Int): Boolean {
                return false
            }

            override fun onTabReSelectEvent(view: View?, position: Int): Boolean {
                return false
            }
        })
    }
}

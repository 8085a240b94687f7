/*
 * Stacks a ViewPager over a row of tabs built in code; the setters store titles, icons, fragments
 * and colours, and build wires the pager to the fragments and makes one tab per fragment. Taps go
 * through onTabClick to the pager, and every page change, by tap or swipe, calls showSelected to
 * restyle the tabs.
 */
package com.valrotia.base.util

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The bottom tab bar with its pages: each tab has a title and a normal and a selected icon, and
 * shows its fragment above the bar when tapped. Set the parts, then call [build].
 */
class EasyNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnTabClickListener {
        /** Return true to keep the current tab. */
        fun onTabSelectEvent(view: View?, position: Int): Boolean

        fun onTabReSelectEvent(view: View?, position: Int): Boolean
    }

    private var titles: List<String> = emptyList()
    private var normalIcons: List<Any> = emptyList()
    private var selectIcons: List<Any> = emptyList()
    private var fragments: List<Fragment> = emptyList()
    private var fragmentManager: FragmentManager? = null
    private var canScroll = false
    private var normalTextColor = Color.parseColor("#A9A9A9")
    private var selectTextColor = Color.parseColor("#333333")
    private var tabClickListener: OnTabClickListener? = null
    private val tabs = mutableListOf<LinearLayout>()

    /**
     * Unless canScroll is set, the pager ignores touches and lets them pass, so swiping is off
     * while setCurrentItem still moves pages.
     */
    private val pager = object : ViewPager(context) {
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = canScroll && super.onInterceptTouchEvent(ev)

        override fun onTouchEvent(ev: MotionEvent): Boolean = canScroll && super.onTouchEvent(ev)
    }
    private val tabBar = LinearLayout(context)

    init {
        orientation = VERTICAL
        // The pager needs an id because the fragment pager adapter adds its fragments into the
        // container with that id.
        pager.id = View.generateViewId()
        // Height 0 with weight 1 gives the pager all the height the tab bar leaves.
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        tabBar.setBackgroundColor(Color.WHITE)
        addView(tabBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun titleItems(titles: List<String>) = apply { this.titles = titles }

    fun normalIconItems(icons: List<Any>) = apply { normalIcons = icons }

    fun selectIconItems(icons: List<Any>) = apply { selectIcons = icons }

    fun fragmentList(fragments: List<Fragment>) = apply { this.fragments = fragments }

    fun fragmentManager(fragmentManager: FragmentManager) = apply { this.fragmentManager = fragmentManager }

    /** Whether a swipe may change the page; tapping a tab always does. */
    fun canScroll(canScroll: Boolean) = apply { this.canScroll = canScroll }

    fun normalTextColor(color: Int) = apply { normalTextColor = color }

    fun selectTextColor(color: Int) = apply { selectTextColor = color }

    fun setOnTabClickListener(listener: OnTabClickListener) {
        tabClickListener = listener
    }

    fun build(): EasyNavigationBar {
        // fragmentManager must be set before build or the !! throws; only the page on screen is
        // resumed.
        pager.adapter = object : FragmentPagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size
        }
        // A limit equal to the page count keeps every page's fragment alive, so returning to a tab
        // does not rebuild it.
        pager.offscreenPageLimit = fragments.size
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showSelected(position)
        })
        tabBar.removeAllViews()
        tabs.clear()
        // Tabs follow the fragment count; a missing title becomes empty and hides that tab's text.
        for (position in fragments.indices) {
            val tab = tabView(titles.getOrNull(position).orEmpty())
            tab.setOnClickListener { onTabClick(position) }
            tabs.add(tab)
            tabBar.addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // Styles the tabs for the starting page, since no page change has fired yet.
        showSelected(pager.currentItem)
        return this
    }

    private fun onTabClick(position: Int) {
        val tab = tabs[position]
        // Tapping the current tab only tells the listener; its answer is not used.
        if (position == pager.currentItem) {
            tabClickListener?.onTabReSelectEvent(tab, position)
            return
        }
        // A listener answering true keeps the current tab; otherwise the page jumps without
        // animation, and the page listener restyles the tabs.
        if (tabClickListener?.onTabSelectEvent(tab, position) == true) return
        pager.setCurrentItem(position, false)
    }

    private fun tabView(title: String): LinearLayout {
        val padding = dp(6f)
        return LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, padding)
            // showSelected finds the icon at child 0 and the title at child 1, so this order must
            // stay.
            addView(ImageView(context), LayoutParams(dp(24f), dp(24f)))
            addView(TextView(context).apply {
                text = title
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            })
        }
    }

    private fun showSelected(selected: Int) {
        tabs.forEachIndexed { position, tab ->
            val isSelected = position == selected
            val icon = (if (isSelected) selectIcons else normalIcons).getOrNull(position)
            // Only Int icons, taken as drawable resource ids, are applied; other values or a
            // missing entry leave the image as it was.
            if (icon is Int) (tab.getChildAt(0) as ImageView).setImageResource(icon)
            (tab.getChildAt(1) as TextView).setTextColor(if (isSelected) selectTextColor else normalTextColor)
            tab.isSelected = isSelected
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}

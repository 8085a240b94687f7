/*
 * The app's home screen is a bottom navigation bar with five tabs, each backed by a fragment.
 * After building the tabs, it starts the main and banner ads unless the user is a VIP outside
 * debug mode. It also asks the server whether to show a policy alert and checks for an app update.
 * The alert path runs asynchronously: the server's alert time is compared with the one stored at
 * the last showing. The splash dialog can close the whole activity if the user declines.
 */
package com.melririx.mymain

import ads.AdManager
import android.graphics.Color
import androidx.fragment.app.Fragment
import cn.vellavex.ttlib.http.base.BaseModel
import cn.vellavex.ttlib.http.model.PolicyModel
import cn.vellavex.online.http.retrofit.observer.OnlineObserver
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valrotia.base.RootApp
import com.valrotia.base.util.NameCatalog
import com.valrotia.base.view.BaseActivity
import com.zalvavio.gangguannumberlib.fragment.GuangGuanFragment
import com.melririx.modelmain.fragment.CenterFragment
import com.melririx.modelmain.util.AppUpdateHelper
import com.melririx.mymain.databinding.ActivityMainBinding
import com.melririx.mymain.dialog.SplashDialog
import com.melririx.watercameralib.fragment.TabWaterMark
import com.melririx.worksite.fragment.WorkCalculateFragment
import com.melririx.worksite.fragment.WorkSiteFragment
import policy.PolicyService
import prefs.AlertStore

@Route(path = "/main/MainActivity")
class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * titles, normalIcons, selectedIcons and fragments are parallel lists, where index i of each
     * describes tab i, so a new tab must be added to all four in the same order.
     */
    private val titles: MutableList<String> = ArrayList()

    //未选中图标数组
    private val normalIcons: MutableList<Any> = ArrayList()
    //选中图标数组
    private val selectedIcons: MutableList<Any> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutId() = R.layout.activity_main

    override fun initViews() {
        titles.add("计数")
        fragments.add(GuangGuanFragment())
        normalIcons.add(R.mipmap.tab_count_nor)
        selectedIcons.add(R.mipmap.tab_count_sel)

        titles.add("水印")
        fragments.add(TabWaterMark())
        normalIcons.add(R.mipmap.tab_clock_nor)
        selectedIcons.add(R.mipmap.tab_clock_sel)

        titles.add("计算")
        fragments.add(WorkCalculateFragment())
        normalIcons.add(R.mipmap.tab_measure_nor)
        selectedIcons.add(R.mipmap.tab_measure_sel)

        titles.add("工具")
        fragments.add(WorkSiteFragment())
        normalIcons.add(R.mipmap.tab_site_nor)
        selectedIcons.add(R.mipmap.tab_site_sel)

        titles.add("我的")
        fragments.add(CenterFragment())
        normalIcons.add(R.mipmap.tab_me_nor)
        selectedIcons.add(R.mipmap.tab_me_sel)
        // Because of the safe calls, a null binding leaves the nav bar unbuilt without raising an
        // error.
        binding?.navBar?.titleItems(titles)?.normalIconItems(normalIcons)?.selectIconItems(selectedIcons)?.fragmentList(fragments)?.fragmentManager(supportFragmentManager)
            ?.canScroll(true)?.normalTextColor(Color.parseColor("#A9A9A9"))?.selectTextColor(Color.parseColor("#333333"))?.build()
        showMainAd()
        loadBannerAd()
        checkPolicyAlert()
        AppUpdateHelper.instance.checkUpdate(this, false)
    }

    private fun checkPolicyAlert() {
        PolicyService.requestPolicy(object : OnlineObserver<BaseModel<PolicyModel>>(this@MainActivity) {
            override fun onNext(policyModelBaseModel: BaseModel<PolicyModel>) {
                if (BaseModel.isOk(policyModelBaseModel)) {
                    val policy = policyModelBaseModel.data
                    if (policy != null && policy.f_AlertType == 1) {
                        // f_AlertTime is in seconds, so a value of 120 becomes 120000 ms, the unit
                        // that is compared with and saved to AlertStore.
                        val alertTimeMillis = policy.f_AlertTime * 1000L
                        val lastAlertTime = AlertStore.getLastAlertTime(this@MainActivity)
                        val alertCount = AlertStore.getAlertCount(this@MainActivity)
                        // The dialog shows only for an alert time newer than the one saved last
                        // time, and only when the stored count is at least 2. Saving the time
                        // afterwards keeps the same policy value from showing it again.
                        if (lastAlertTime < alertTimeMillis && alertCount > 1) {
                            showSplashDialog()
                            AlertStore.saveAlertTime(this@MainActivity, alertTimeMillis)
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    private fun showSplashDialog() {
        val dialogFragment = SplashDialog.newInstance { confirmed ->
            if (!confirmed) {
                // Declining the dialog closes the main screen; confirming leaves it open.
                finish()
            }
        }
        dialogFragment.show(supportFragmentManager, "splash_dialog")
    }

    fun openVipPage() {
        // The route's group, vip, is registered by hand in MyApplication.initRouter, and without
        // it this navigation finds no route.
        ARouter.getInstance().build("/vip/MyActivity").navigation()
    }

    private fun loadBannerAd() {
        if (shouldHideAds()) return
        AdManager.getInstance().showBanner(
            this,
            binding?.frameBanner,
            null
        )
    }
     
    /**
     * Debug mode shows ads even to VIP users; MyApplication.isVipMode applies the same rule.
     */
    private fun shouldHideAds(): Boolean =
        NameCatalog.instance.isVip() && !RootApp.isDebugMode()

    private fun showMainAd() {
        // Uses the same check as the banner, so VIP users outside debug mode see neither ad.
        if (shouldHideAds()) return
        AdManager.getInstance().loadAd("mainadmulti", this)
    }
}

/*
 * Settings screen that routes each row's click to a handler. Logout and account-cancel rows are
 * shown only while NameCatalog.isLogin() is true. The four document rows open MyWebActivity, each
 * with its own page address under the key "url". Logout and cancel both show a loading dialog from
 * AccountUtil and call UserHttpApiTool on an IO coroutine. They then return to Main to toast the
 * boolean result and dismiss the loading. The clear-data row asks for confirmation through
 * CheHuiDialog and shows a non-cancellable progress dialog. One second later it clears the app's
 * user data through ActivityManager.
 */
package com.melririx.modelmain.activity

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.valrotia.base.util.LogUtils
import com.valrotia.base.util.NameCatalog
import com.valrotia.base.view.BaseActivity
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.ActivitySettingBinding
import com.melririx.modelmain.dialog.my.CheHuiDialog
import com.melririx.modelmain.dialog.my.ZhuXiaoDialog
import com.melririx.modelmain.util.AccountUtil
import com.melririx.modelmain.util.UserHttpApiTool
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    /**
     * lateinit, so it is assigned only after the clear-data confirmation, just before the timer
     * that reads it is scheduled.
     */
    private lateinit var progressDialog: AlertDialog

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * 初始化布局
     */
    override fun initViews() {
        binding?.apply {
            // The cast requires the toolbar's parent to supply margin layout params; otherwise it
            // throws ClassCastException.
            val layoutParams = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            // Sets the top margin to the status bar height so the toolbar sits below the status
            // bar.
            layoutParams.topMargin = getStatusBarHeight()
            toolbar.layoutParams = layoutParams
            toolbar.setNavigationOnClickListener {
                onNavigationClick(it)
            }
            // INVISIBLE hides the logged-in rows but keeps their space in the layout, unlike GONE.
            if(NameCatalog.isLogin()){
                tvLogOut.visibility = View.VISIBLE
                tvTuiLogin.visibility = View.VISIBLE
            }else{
                tvLogOut.visibility = View.INVISIBLE
                tvTuiLogin.visibility = View.INVISIBLE
            }

            tvUserAgreement.setOnClickListener {
                openUserAgreement(it)
            }

            tvPrivacy.setOnClickListener {
                openPrivacyPolicy(it)
            }

            tvUserInfo.setOnClickListener {
                openUserInfo(it)
            }

            tvThree.setOnClickListener {
                openThirdPartyInfo(it)
            }

            tvCheHui.setOnClickListener {
                onCheHuiClick(it)
            }

            tvLogOut.setOnClickListener {
                onZhuXiaoClick(it)
            }

            tvTuiLogin.setOnClickListener {
                onExitLoginClick(it)
            }
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }
    /**
     * 注销账号
     * @param view
     */
    private fun onZhuXiaoClick(view: View) {
        // The dialog reports a boolean; only true starts cancelLogin, and false does nothing.
        ZhuXiaoDialog.newInstance {
            if (it) {
                cancelLogin()
            }
        }.show(supportFragmentManager, "zhu_xiao")
    }
    /**
     * 退出登录
     * @param view
     */
    private fun onExitLoginClick(view: View) {
        exitLogin()
    }

    /**
     * 清除应用数据
     * @param view
     */
    private fun onCheHuiClick(view: View) {
        CheHuiDialog.newInstance {
            if (it) {
                progressDialog =
                    AlertDialog.Builder(this).create().apply {
                        setMessage("清除中，请稍后。。。")
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        AccountUtil.showDialog(this)
                    }

                // TimerTask runs once on the Timer's own thread after 1000 ms, so the progress
                // message is visible for about a second before clearing.
                Timer().schedule(object : TimerTask() {
                    override fun run() {
                        progressDialog.dismiss()
                        //恢复默认
                        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                        // clearApplicationUserData wipes this app's data and ends its process, so
                        // no code runs after it here.
                        manager.clearApplicationUserData()
                    }
                }, 1000L)
            }
        }.show(supportFragmentManager, "che_hui")
    }

    /**
     * 退出登录
     */
    private fun exitLogin() {
        AccountUtil.showLoading(this, "正在为您处理中！请稍等。")
        // The network call runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The callback's boolean picks the success or failure wording; toast and dismissal are
            // moved to Main before any UI work.
            UserHttpApiTool.quit { it ->
                CoroutineScope(Dispatchers.Main).launch {
                    LogUtils.showToast("退出账号${if (it) "成功" else "失败"}!")
                    AccountUtil.dismissLoading()
                }
            }
        }
    }

    /**
     * 注销账号
     */
    private fun cancelLogin() {
        AccountUtil.showLoading(this, "正在为您处理中！请稍等。")
        CoroutineScope(Dispatchers.IO).launch {
            // Same flow as exitLogin, but it calls UserHttpApiTool.cancel and uses the
            // account-cancel message.
            UserHttpApiTool.cancel { it ->
                CoroutineScope(Dispatchers.Main).launch {
                    LogUtils.showToast("注销账号${if (it) "成功" else "失败"}!")
                    AccountUtil.dismissLoading()
                }
            }
        }
    }

    /**
     * 打开用户协议
     *
     * @param view
     */
    private fun openUserAgreement(view: View) {
        val intent = Intent(
            this,
            MyWebActivity::class.java
        )
        val bundle = Bundle()
        // Each of the four open methods differs only in this address.
        bundle.putString("url", "http://www.pages.example/7bc3f605-a69f-456b-aefa-c4cbffc72bf1.html")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 打开隐私策略
     * @param view
     */
    private fun openPrivacyPolicy(view: View) {
        val intent = Intent(
            this,
            MyWebActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString("url", "http://www.pages.example/413f5972-6a4b-4bba-99e1-4427f34d757d.html")
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 打开个人信息说明
     * @param view
     */
    private fun openUserInfo(view: View) {
        val intent = Intent(
            this,
            MyWebActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString("url", "http://www.pages.example/97a8085f-33ae-4e1e-8d47-1d4622259004.html")
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * 打开第三方服务商信息
     * @param view
     */
    private fun openThirdPartyInfo(view: View) {
        val intent = Intent(
            this,
            MyWebActivity::class.java
        )
        val bundle = Bundle()
        bundle.putString("url", "http://www.pages.example/c2fa5d31-1aeb-48c2-bf23-57a33246f16e.html")
        intent.putExtras(bundle)
        startActivity(intent)
    }
}

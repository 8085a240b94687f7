/*
 * Shows membership price options and starts a WeChat or Alipay payment for the chosen one.
 * initView builds the price list, whose click callback fills selectedVip, and sets up the
 * agreement text, the pay buttons and all observers. A pay click goes through startPay to
 * InfoViewModel.pay; the view model's pay LiveData is handed to PayHandler, and a success event on
 * EventBus leads to paySuccess. onResume reloads the data each time the screen returns to the
 * foreground.
 */
package com.melririx.modelmain.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.valrotia.base.util.DecorationMyItem
import com.valrotia.base.util.LogUtils
import com.valrotia.base.util.NameCatalog
import com.valrotia.base.view.BaseNetActivity
import com.melririx.modelmain.R
import com.melririx.modelmain.adapter.VipPriceAdapter
import com.melririx.modelmain.databinding.ActivityVipBinding
import com.melririx.modelmain.dialog.LoginDialog
import com.melririx.modelmain.util.EventBus
import com.melririx.modelmain.util.PayHandler
import com.melririx.modelmain.util.UserHttpApiTool
import com.melririx.modelmain.viewmodel.InfoViewModel
import com.xiangxue.network.beans.PublicVipData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import x.AgreementPolicy

@Route(path = "/vip/VipActivity")
class VipActivity : BaseNetActivity<ActivityVipBinding, InfoViewModel, List<PublicVipData>>() {
    /**
     * Assigned in initView. handleData and the vipListLiveData observer call setData on it, so
     * neither may run before initView.
     */
    lateinit var adapter: VipPriceAdapter
    /**
     * Stays null until a list arrives or the user taps an item. Only a non-empty list received
     * while it is still null sets the default, so later refreshes keep the user's pick.
     */
    var selectedVip: PublicVipData? = null
    /**
     * Holds -1 until initView sets it to 1, then 1 or 2 from the button clicks. startPay takes its
     * type as a parameter and does not read this field.
     */
    var payType = -1

    /**
     * Checks run in order: agreement, then login, then a selected item. Only when all three pass
     * is ytpe sent to the view model together with the selected item's id.
     */
    fun startPay(ytpe: Int) {

        getBinding<ActivityVipBinding>()?.apply {
            // The selected state of tvVipXieYi serves as the agreement checkbox. The clickable
            // spans below toggle it.
            if (
                AgreementPolicy.isAgreementRequired() &&
                !tvVipXieYi.isSelected
            ) {
                LogUtils.showToast("请同意会员服务协议哦")
                return
            }
            if (NameCatalog.isLogin()) {
                val vip = selectedVip
                if (vip != null) {
                    getViewModel<InfoViewModel>()?.pay(ytpe, vip.id)
                } else {
                    LogUtils.showToast("请选择要开通的会员种类")
                }


            }else{
                // The dialog's agreeClick callback reloads the data. The toast appears as soon as
                // the dialog opens, not after login.
                LoginDialog.newInstance(agreeClick = {
                    refreshInfo()

                }).show(supportFragmentManager, "login")
                LogUtils.showToast("需要登录才能支付")
            }
        }
    }

    override fun createViewModel(): InfoViewModel {

        return ViewModelProvider(this).get(InfoViewModel::class.java)

    }


    private fun refreshInfo() {
        getViewModel<InfoViewModel>()?.refresh()
    }

    /**
     * Applies the same default-selection rule as the vipListLiveData observer.
     */
    override fun handleData(data: List<PublicVipData>?) {
        data?.let {
            if (data.isNotEmpty() && selectedVip == null) {
                selectedVip = data[0]  // 设置默认选中项
            }
        }
        // Runs even when data is null; only the default selection is skipped in that case.
        adapter.setData(data)   // 设置数据到 Adapter
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    override fun onResume() {
        super.onResume()
        // The data is reloaded on every resume, for example after returning from the login dialog
        // or a payment app.
        refreshInfo()

    }

    override fun initView() {

        getBinding<ActivityVipBinding>()?.apply {
            val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
            // Moving the toolbar down by the status bar height keeps it from sitting under the
            // status bar.
            params.topMargin = getStatusBarHeight()
            toolbar.layoutParams = params

            adapter = VipPriceAdapter(R.layout.item_vip_money, this@VipActivity) {
                selectedVip = it
            }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DecorationMyItem(0, 5, 5, 0))
                toolbar.setNavigationOnClickListener {
                    finish()  // 返回上一个页面
                }


                // All three spans are attached to the same text view. This one opens MyWebActivity
                // with a "url" extra; the other two flip the agreement state.
                LogUtils.setClickableText(

                    tvVipXieYi,
                    "《会员服务协议》",
                    "#A38259"
                ) {
                    startActivity(
                        Intent(this@VipActivity, MyWebActivity::class.java).apply {
                            val bundle = Bundle().apply {
                                putString(
                                    "url",
                                    "http://www.vendor.example/4c610df0-ca66-4f2e-a967-217cf1893b67.html"
                                )
                            }
                            putExtras(bundle)
                        }
                    )
                }

                LogUtils.setClickableText(tvVipXieYi, "购买前请仔细阅读", "#ff666666") {
                    tvVipXieYi.isSelected = !tvVipXieYi.isSelected
                }
                LogUtils.setClickableText(
                    tvVipXieYi,
                    "，您点击购买后视为您已同意前述协议",
                    "#ff666666"
                ) {
                    tvVipXieYi.isSelected = !tvVipXieYi.isSelected
                }


                // WeChat starts out selected, even when the pay channel below hides its button.
                payType = 1 //选中微信支付
                tvWeChatPay.isSelected = true
                tvAlipay.isSelected = false

                //支付类型0关闭 1只微信 2只支付宝 其他全部
                when {
                    NameCatalog.getPayChannel() == "1" -> {
                        tvAlipay.visibility = View.GONE
                    }

                    NameCatalog.getPayChannel() == "2" -> {
                        tvWeChatPay.visibility = View.GONE
                    }

                    NameCatalog.getPayChannel() == "0" -> {
                        tvAlipay.visibility = View.GONE
                        tvWeChatPay.visibility = View.GONE
                    }

                    else -> {

                    }
                }



                // When no agreement is required, the drawable is removed and the state is preset
                // to selected, so the check in startPay passes.
                if (!AgreementPolicy.isAgreementRequired()) {
                    tvVipXieYi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    tvVipXieYi.isSelected = true
                } else {
                    tvVipXieYi.isSelected = false
                }


                //微信支付
                tvWeChatPay.setOnClickListener {

                    // Permanent members are stopped here before startPay is reached. The Alipay
                    // handler below does the same.
                    if (NameCatalog.getMemberType().isPermanentMember()) {
                        LogUtils.showToast("您已经是尊贵的永久会员，无需再次购买")
                        return@setOnClickListener
                    }
                    payType = 1
                    startPay(1)
                }


                //支付宝支付
                tvAlipay.setOnClickListener {


                    if (NameCatalog.getMemberType().isPermanentMember()) {
                        LogUtils.showToast("您已经是尊贵的永久会员，无需再次购买")
                        return@setOnClickListener
                    }
                    payType = 2
                    startPay(2)
                }




        }
        getViewModel<InfoViewModel>()?.apply {
            alipayLiveData.observe(this@VipActivity) {
                // A new PayHandler is created for each emitted order.
                PayHandler(this@VipActivity).payByAli(it)
            }



            toastLiveData.observe(this@VipActivity) {
                LogUtils.showToast(it)
                LogUtils.logDebug(it)
            }


            wxPayLiveData.observe(this@VipActivity) {
                PayHandler(this@VipActivity).payByWeChat(it)
            }





            messageLiveData.observe(this@VipActivity) {
                LogUtils.logDebug(it)
                LogUtils.showToast(it)
            }



            errorLiveData.observe(this@VipActivity) {
                LogUtils.showToast(it)
                LogUtils.logDebug(it)
            }
            vipListLiveData.observe(this@VipActivity) { data ->
                data?.let {
                    if (data.isNotEmpty() && selectedVip == null) {
                        selectedVip = data[0]  // 设置默认选中项
                    }
                }
                adapter.setData(data)   // 设置数据到 Adapter
            }
        }
        // Only the exact success literal leads to paySuccess. Any other result is shown to the
        // user as a toast.
        EventBus.getPayResultBus().observe(this) {
            if (it == "支付成功") {
                paySuccess()
            } else {
                LogUtils.showToast(it)
            }
        }


        EventBus.getToastBus().observe(this) {
            LogUtils.showToast(it)
        }
        // A second route to the same paySuccess, independent of the result bus above.
        EventBus.getPaySuccessBus().observe(this) {
            paySuccess()

        }
    }

    /**
     * Starts UserHttpApiTool.info on an IO coroutine. Its callback then switches to the main
     * thread, because setting the paid flag and calling finish must happen there.
     */
    private fun paySuccess() {
        CoroutineScope(Dispatchers.IO).launch {
            UserHttpApiTool.info {

                CoroutineScope(Dispatchers.Main).launch {
                    NameCatalog.setPaid(true)
                    finish()
                }
            }
        }
    }

}

/*
 * Sends user feedback to the server from a screen with a content field and a contact field. A tap
 * on the submit view checks both fields and rejects a repeat of the last sent text, then shows a
 * loading dialog and calls submitOpinion. That method builds a parameter map and posts it on an IO
 * coroutine, then switches to the main thread to hide the dialog and show a toast. lastSuggestion
 * is the state shared by these steps: it is set before the request, kept on success and cleared on
 * any failure.
 */
package com.melririx.modelmain.activity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.valrotia.base.util.LogUtils
import com.valrotia.base.view.BaseActivity
import com.melririx.modelmain.R
import com.melririx.modelmain.databinding.ActivityFanKuiBinding
import com.melririx.modelmain.publicapi.PublicApiConst
import com.melririx.modelmain.publicapi.PublicApiRequest
import com.melririx.modelmain.util.AccountUtil
import com.xiangxue.network.NetWork
import com.xiangxue.network.apiresponse.NetworkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FanKuiActivity : BaseActivity<ActivityFanKuiBinding>() {

    private fun onSubmitClick(binding:ActivityFanKuiBinding,activity: FanKuiActivity,view: View){
        val content = binding.etContent.text.toString()
        val keyWord = binding.etLianxi.text.toString()
        // TextUtils.isEmpty only checks for zero length, so text made only of spaces still passes
        // this check.
        if(TextUtils.isEmpty(content)||TextUtils.isEmpty(keyWord)){
            LogUtils.toast("请输入完整信息！")
        } else {
            // Compares against the last submitted text; a failed request clears it, so the same
            // text can be sent again.
            if(content == lastSuggestion){
                LogUtils.toast("请输入不同的建议哦！")
            } else {
                AccountUtil.showLoading(this,"正在为您反馈信息中！请稍等。")
                // Must be set before submitOpinion, which reads lastSuggestion for the "message"
                // field.
                lastSuggestion = content
                // The contact text is passed in as submitOpinion's parameter, which is stored
                // under "contact". The feedback text reaches the request only through
                // lastSuggestion.
                submitOpinion(keyWord)
            }
        }

    }

    private fun onBackClick(activity: FanKuiActivity,view: View){
        activity.finish()
    }

    override fun getLayoutId() = R.layout.activity_fan_kui

    override fun initViews() {
        binding?.let { binding ->
            val params = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            // Moves the toolbar down by the status bar height so it is not drawn under the status
            // bar.
            params.topMargin = getStatusBarHeight()
            binding.toolbar.layoutParams = params
            binding.tvFanKui.setOnClickListener {
                onSubmitClick(binding,this,it)
            }
            binding.toolbar.setNavigationOnClickListener {
                onBackClick(this,it)
            }
        }
    }

    /**
     * Starts as an empty string. An empty content never reaches the comparison in onSubmitClick,
     * because the emptiness check rejects it first.
     */
    var lastSuggestion = ""

    fun submitOpinion(message:String) {

        // Adds the feedback fields on top of the shared base parameters, with a fixed userId of 0
        // and an empty userName.
        val map = PublicApiConst.getBaseHaMap()
        map.put("userId", 0)
        map.put("userName", "")
        map.put("contact", message)
        map.put("message", lastSuggestion)
        map.put("token", "1")
        map.put("withoutToken", "1")

        // The network call runs on the IO dispatcher. Each result branch starts a Main coroutine
        // before it touches the dialog, the toast or lastSuggestion.
        CoroutineScope(Dispatchers.IO).launch {
            val service = NetWork.getService(PublicApiRequest::class.java)
            val requestBody = PublicApiConst.getRequestBody(map)

            // Checks the response type, and the else branch handles any other NetworkResponse
            // subtype.
            when (val response = service.postOpinion(requestBody)) {
                is NetworkResponse.Success -> {
                    ///请求成功
                    CoroutineScope(Dispatchers.Main).launch {
                        // lastSuggestion is left as it is on success, so sending the same text
                        // again is rejected.
                        AccountUtil.hideLoading()
                        LogUtils.toast("反馈成功！感谢您提出的意见和想法，祝您生活愉快！")
                    }

                }
                is NetworkResponse.ApiError -> {
                    ///http请求成功，但是返回了错误
                    CoroutineScope(Dispatchers.Main).launch {
                        AccountUtil.hideLoading()
                        // Clearing the text lets the user retry with the same text after a
                        // failure.
                        lastSuggestion = ""
                        LogUtils.log("error:${response.body}")
                        LogUtils.toast("反馈失败，发生未知错误")
                    }

                }
                is NetworkResponse.NetworkError -> {
                    ///网络问题导致请求失败
                    CoroutineScope(Dispatchers.Main).launch {
                        AccountUtil.hideLoading()
                        lastSuggestion = ""
                        LogUtils.log("error:${response.message}")
                        LogUtils.toast("反馈失败，发生未知错误")
                    }
                }
                is NetworkResponse.UnknownError -> {//其他未知原因
                    CoroutineScope(Dispatchers.Main).launch {
                        AccountUtil.hideLoading()
                        lastSuggestion = ""
                        LogUtils.log("error:${response.error}")
                        LogUtils.toast("反馈失败，发生未知错误")
                    }
                }
                else -> {
                    // This fallback only clears state and shows a toast. Unlike the other failure
                    // branches, it logs nothing.
                    CoroutineScope(Dispatchers.Main).launch {
                        AccountUtil.hideLoading()
                        lastSuggestion = ""
                        LogUtils.toast("反馈失败，发生未知错误")
                    }
                }
            }
        }
    }
}

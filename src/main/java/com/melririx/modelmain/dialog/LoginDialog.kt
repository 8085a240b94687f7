/*
 * Shows a login dialog that allows QQ or WeChat sign-in only after the agreement text is marked as
 * selected, and opens the agreement pages in MyWebActivity. Login outcomes arrive through EventBus
 * LiveData observers registered in initView. A success event passes the returned user data to
 * login, which calls UserHttpApiTool.binder on the IO dispatcher and handles its callback on the
 * main thread. On success the agree callback given to newInstance receives true, and the dialog
 * then dismisses if it is still added.
 */
package com.melririx.modelmain.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.valrotia.base.util.click
import com.valrotia.base.util.log
import com.valrotia.base.util.showToast
import com.valrotia.base.view.BaseDialogFragment
import com.tencent.tauth.Tencent
import com.melririx.modelmain.R
import com.melririx.modelmain.activity.MyWebActivity
import com.melririx.modelmain.bean.login.BinderUserData
import com.melririx.modelmain.databinding.DialogLoginBinding
import com.melririx.modelmain.util.EventBus
import com.melririx.modelmain.util.QqLoginHelper
import com.melririx.modelmain.util.UserHttpApiTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginDialog : BaseDialogFragment<DialogLoginBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(agreeClick: (Boolean) -> Unit): LoginDialog {
            var dialog = LoginDialog()
            dialog.agree = agreeClick
            return dialog
        }
    }

    /**
     * Set only through newInstance; it is only ever invoked with true, so a failed bind gives it
     * no call and just shows a toast.
     */
    var agree: ((Boolean) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_login
    }

    override fun initConfig(dialog: Dialog?) {
        setDialogSize(1f, 260f, true, 0)
    }

    override fun initView(view: View) {
        initView()
        click()
    }

    private var qqhelper: QqLoginHelper? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ SDK request codes
        if (requestCode == 10102 || requestCode == 11101) {
            // qqhelper is only assigned by the tvQQLogin handler, so the listener passed here is
            // null until that handler has run.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqhelper?.uiListener())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun click() {
        binding?.run {
            // The first two handlers open MyWebActivity with the page address passed under the
            // "url" extra.
            isAgreement.click("《用户协议》", "#3085FE") {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "http://www.fanghenet.com/7bc3f605-a69f-456b-aefa-c4cbffc72bf1.html"
                )
                val intent = Intent(requireActivity(), MyWebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            isAgreement.click("《隐私协议》", "#3085FE") {
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    "http://www.fanghenet.com/413f5972-6a4b-4bba-99e1-4427f34d757d.html"
                )
                val intent = Intent(requireActivity(), MyWebActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            isAgreement.click("我已阅读并同意", "#333333") {
                // This selected flag on isAgreement serves as the agreement checkbox that
                // clickLogin reads.
                isAgreement.isSelected = !isAgreement.isSelected
            }

            tvQQLogin.setOnClickListener {
                clickLogin {
                    // Kept in the field so onActivityResult can pass this helper's listener to the
                    // Tencent SDK; each tap replaces the previous helper.
                    qqhelper = QqLoginHelper(requireActivity())
                    qqhelper?.loginQQ()

                }
            }

            tvWxLogin.setOnClickListener {
                clickLogin {
                    // Not stored, since onActivityResult only forwards the QQ request codes.
                    QqLoginHelper(requireActivity()).loginWx()
                }
            }
        }
    }

    /**
     * 点击登录
     */
    private fun clickLogin(action: () -> Unit) {
        // A null binding counts as not agreed, so the action does not run.
        val selected = binding?.isAgreement?.isSelected ?: false
        if (!selected) {
            showToast("请阅读并同意用户协议及隐私协议")
        } else action()
    }

    /**
     * 登录
     */
    private fun login(data: BinderUserData, isWeixin: Boolean) {
        try {
            // The scope is created here and is not tied to the dialog's lifecycle, so binder's
            // callback switches to Main before touching UI. The isAdded checks keep the toast and
            // dismiss from running on a detached fragment; for example, a success that arrives
            // after detaching still calls agree(true) but skips dismiss.
            CoroutineScope(Dispatchers.IO).launch {
                UserHttpApiTool.binder(
                    data,
                    isWeixin,
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (it) {
                            agree?.invoke(true)
                        } else if (isAdded) {
                            showToast("登录失败！请稍后重试。")
                        }
                        if (isAdded) dismiss()
                    }
                }
            }
        } catch (e: Throwable) {

        }
    }


    private fun initView() {
        // The observers use the fragment as lifecycle owner, so they only receive events while it
        // is active. Message events become toasts, and success events call login with isWeixin
        // false for QQ and true for WeChat.
        EventBus.loginQQMessageLiveData().observe(this, Observer {
            showToast(it)
        }
        )
        EventBus.loginQQSuccessLiveData()
            .observe(this, Observer {
                log("loginQQSuccessLiveData")
                login(it, false)
            })
        EventBus.loginWxMessageLiveData().observe(this, Observer {
            showToast(it)
        })

        EventBus.loginWxSuccessLiveData().observe(this, Observer {
            log("loginWxSuccessLiveData")
            login(it, true)
        })
    }

}

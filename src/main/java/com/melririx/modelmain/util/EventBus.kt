package com.melririx.modelmain.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.melririx.modelmain.bean.login.BinderUserData

/**
 * The account side's event channels. The WeChat callback activities post under the SDK's names
 * (userInfo, authResult, paySuccess, payFailure); the pages listen under theirs, which are the
 * same channels. A page hears only what is posted after it starts listening, so a login dialog
 * opened later does not replay an earlier login.
 */
object EventBus {
    private class Channel<T> : MutableLiveData<T>() {
        private var sent = 0

        override fun setValue(value: T) {
            sent++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val from = sent
            super.observe(owner) { if (sent > from) observer.onChanged(it) }
        }
    }

    /** The form the WeChat callback activities use for this object. */
    val instance: EventBus get() = this

    private val qqMessage = Channel<String>()
    private val qqSuccess = Channel<BinderUserData>()
    private val wxMessage = Channel<String>()
    private val wxSuccess = Channel<BinderUserData>()
    private val share = Channel<String>()
    private val payResult = Channel<String>()
    private val paid = Channel<String>()
    private val toast = Channel<String>()

    fun loginQQMessageLiveData(): MutableLiveData<String> = qqMessage

    fun loginQQSuccessLiveData(): MutableLiveData<BinderUserData> = qqSuccess

    fun loginWxMessageLiveData(): MutableLiveData<String> = wxMessage

    fun loginWxSuccessLiveData(): MutableLiveData<BinderUserData> = wxSuccess

    fun authResult(): MutableLiveData<String> = wxMessage

    fun userInfo(): MutableLiveData<BinderUserData> = wxSuccess

    fun tokenResult(): MutableLiveData<String> = share

    fun getPayResultBus(): MutableLiveData<String> = payResult

    fun payFailure(): MutableLiveData<String> = payResult

    fun getPaySuccessBus(): LiveData<String> = paid

    fun paySuccess(): MutableLiveData<String> = paid

    fun getToastBus(): MutableLiveData<String> = toast
}

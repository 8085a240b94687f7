package com.melririx.modelmain.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melririx.modelmain.bean.login.BinderUserData
import event.EventHub.Event

/**
 * The account side's event channels. The WeChat callback activities post under the SDK's names
 * (userInfo, authResult, paySuccess, payFailure); the pages listen under theirs, which are the
 * same channels. They are EventHub's non-sticky events: a login dialog opened later does not replay
 * an earlier login.
 */
object EventBus {
    /** The form the WeChat callback activities use for this object. */
    val instance: EventBus get() = this

    private val qqMessage = Event<String>()
    private val qqSuccess = Event<BinderUserData>()
    private val wxMessage = Event<String>()
    private val wxSuccess = Event<BinderUserData>()
    private val share = Event<String>()
    private val payResult = Event<String>()
    private val paid = Event<String>()
    private val toast = Event<String>()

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

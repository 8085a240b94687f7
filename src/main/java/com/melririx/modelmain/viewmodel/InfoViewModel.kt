/*
 * Holds the VIP page's state as LiveData. refresh loads the VIP goods into the base class's data
 * and reports failures on errorLiveData. pay posts a toast, requests an order, and sends the
 * result to wxPayLiveData or alipayLiveData according to its type. Each network call runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.melririx.modelmain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melririx.modelmain.bean.alipay.PublicWxPayInfo
import com.melririx.modelmain.publicapi.PublicApiConst
import com.melririx.modelmain.publicapi.PublicApiRequest
import com.melririx.modelmain.util.UserHttpApiTool
import com.valrotia.base.model.BaseModel2
import com.valrotia.base.util.NameCatalog
import com.valrotia.base.viewmodel.BaseMvvmViewModel
import com.xiangxue.network.NetWork
import com.xiangxue.network.apiresponse.NetworkResponse
import com.xiangxue.network.beans.PublicVipData
import kotlinx.coroutines.launch

/**
 * The VIP page's data: the VIP offers and the account, refreshed together, and the orders that
 * hand on to a pay app (payType 1 WeChat, 2 Alipay).
 */
class InfoViewModel : BaseMvvmViewModel<BaseModel2<*, *>?, PublicVipData>() {
    val alipayLiveData = MutableLiveData<String>()
    val wxPayLiveData = MutableLiveData<PublicWxPayInfo>()
    val toastLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    /**
     * A read-only view of the base class's dataLiveData, which refresh fills with the goods list.
     */
    val vipListLiveData: LiveData<List<PublicVipData>?> get() = dataLiveData

    /** The offers come from [refresh], so there is no model to load. */
    override fun createModel(): BaseModel2<*, *>? = null

    fun refresh() {
        viewModelScope.launch {
            // Runs only for a logged-in user; its callback is empty, so nothing here uses its
            // result.
            if (NameCatalog.isLogin()) UserHttpApiTool.info {}
            // A Success replaces the list; an ApiError shows its body's text or the fixed
            // fallback; any other response shows the fallback alone.
            when (val result = service().getVipGoods(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))) {
                is NetworkResponse.Success -> dataLiveData.value = result.body
                is NetworkResponse.ApiError -> errorLiveData.value = result.body?.toString() ?: "获取会员信息失败"
                else -> errorLiveData.value = "获取会员信息失败"
            }
        }
    }

    fun pay(payType: Int, goodsId: Long) {
        val map = PublicApiConst.getBaseHaMap()
        map["token"] = NameCatalog.getToken()
        map["userId"] = NameCatalog.getUserId()
        map["goodsId"] = goodsId
        map["payType"] = payType
        // Set on the calling thread before the request starts, so the toast appears even if the
        // coroutine fails.
        toastLiveData.value = "正在创建订单"
        viewModelScope.launch {
            val body = PublicApiConst.getRequestBody(map)
            // Only payType 2 calls payAli; 1 and any other value call payWx. For example, pay(2,
            // 7) requests an Alipay order for goods 7.
            val result = if (payType == 2) service().payAli(body) else service().payWx(body)
            // The branch depends on the body's runtime type: a PublicWxPayInfo goes to
            // wxPayLiveData, and any other body goes to alipayLiveData as text, or as null when
            // the body is null.
            when (result) {
                is NetworkResponse.Success -> when (val order = result.body) {
                    is PublicWxPayInfo -> wxPayLiveData.value = order
                    else -> alipayLiveData.value = order?.toString()
                }
                is NetworkResponse.ApiError -> errorLiveData.value = result.body?.toString() ?: "创建订单失败"
                else -> errorLiveData.value = "创建订单失败"
            }
        }
    }

    /**
     * Looked up on each call rather than stored in a field.
     */
    private fun service() = NetWork.getService(PublicApiRequest::class.java)
}

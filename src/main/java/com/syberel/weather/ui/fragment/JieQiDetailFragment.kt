/*
 * Shows one item's detail text. The toolbar title and the ID come from a SongItem passed under
 * "data", and the detail is fetched and written into tvContent.
 */
package com.syberel.weather.ui.fragment

import android.os.Bundle
import android.view.View
import app.model.AlmanacInfo
import app.model.SongResponse
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.syberel.weather.databinding.FragmentJieqiDetailBinding
import app.net.api.ComplexApiServiceHelper
import scope.ScopeBinder
import support.BaseObserver

class JieQiDetailFragment : BaseFragment<FragmentJieqiDetailBinding>() {
    override fun initView(rootView: View) {
        // A missing or wrongly typed argument makes the safe cast return null, so nothing is
        // loaded.
        val data = requireArguments().getSerializable("data") as? SongResponse.SongItem
        if (data != null) {
            binding.cToolBar.setCenterText(data.name)
            loadDetail(data.jieqiid)
        }
    }

    override fun initData(savedState: Bundle) {

    }

    override fun initListener(view: View) {

    }

    fun loadDetail(id: Int) {
        // Bound to this fragment through ScopeBinder. onSuccess replaces tvContent with
        // detailText.
        ComplexApiServiceHelper.getInstance().getJieqiDetail(id)
            .`as`(ScopeBinder.bind(this))
            .subscribe(object : BaseObserver<AlmanacInfo>(mActivity, true) {
                override fun onSuccess(item: AlmanacInfo) {
                    binding.tvContent.text = item.detailText
                }
            })
    }
}

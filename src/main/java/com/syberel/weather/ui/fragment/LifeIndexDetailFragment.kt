/*
 * Fetches the life-index data for one city and shows its daily list, one item per row. start()
 * puts the city ID into a Bundle under "cityID" and opens this fragment through GroupActivity.
 * initView reads the ID back and calls ApiClient.fetchItems. On success, the result is posted back
 * to the fragment through the companion helpers, so renderDaily runs from the fragment's queue
 * rather than inside the network callback.
 */
package com.syberel.weather.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.weather2.WeatherApi
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.selnovel.common.adapter.decoration.SpaceItemDecoration
import com.selnovel.common.base.GroupActivity
import com.selnovel.common.base.app.viewbinding.BaseFragment
import com.syberel.weather.adapter.LifeIndexDetailAdapter
import com.syberel.weather.databinding.SimpleListPageBinding
import life.LifeIndex as LifeIndexBean
import app.weather.ApiClient
import app.weather.WeatherHelper

class LifeIndexDetailFragment : BaseFragment<SimpleListPageBinding>() {
    override fun initView(rootView: View) {
        // A missing "cityID" argument falls back to WeatherHelper.lastCityId; the key must match
        // the one written in start().
        val args: Bundle = requireArguments()
        val cityId = args.getString("cityID", WeatherHelper.lastCityId)

        ApiClient.getInstance().fetchItems(activity, cityId, object : WeatherApi.ListCallback {
            override fun onSuccess(b: LifeIndexBean?) {
                // A result that arrives while isStateInvalid() reports true is dropped, so the
                // binding is not touched.
                if (isStateInvalid()) return
                // requireNotNull is inline, so the `return` in its lambda leaves onSuccess: a null
                // bean ends the callback quietly instead of throwing, and b is non-null from here
                // on.
                requireNotNull(b) { return }
                val self = this@LifeIndexDetailFragment
                // A zero delay still queues the render instead of running it right away.
                runDelayed(self, Runnable { applyBean(self, b) }, 0L)
            }

            override fun onError(e: Throwable?) {
                // Errors are only logged, so the list stays empty.
                LogUtils.dTag("Dana", "get1DIndices~ onError: " + e?.localizedMessage)
            }
        })
    }

    override fun initData(savedState: Bundle) {
    }

    override fun initListener(view: View) {
    }

    /**
     * A span count of 1 gives one item per row; the 16dp spacing is converted to pixels for the
     * device's density.
     */
    private fun renderDaily(b: LifeIndexBean) {
        val binding = this.binding

        binding.recyclerView.layoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration.create(ConvertUtils.dp2px(16f)))
        binding.recyclerView.adapter = LifeIndexDetailAdapter(b.dailyList)
    }

    companion object {
        /**
         * The default is read from WeatherHelper.lastCityId each time start() is called.
         */
        fun start(context: Activity, cityID: String = WeatherHelper.lastCityId) {
            val bundle = Bundle()
            bundle.putString("cityID", cityID)
            GroupActivity.launchWithBundle(
                context,
                LifeIndexDetailFragment::class.java,
                bundle
            )
        }

        private fun runDelayed(fragment: LifeIndexDetailFragment, r: Runnable, delayMillis: Long) {
            fragment.postDelayed(r, delayMillis)
        }

        private fun applyBean(fragment: LifeIndexDetailFragment, b: LifeIndexBean) {
            fragment.renderDaily(b)
        }
    }
}

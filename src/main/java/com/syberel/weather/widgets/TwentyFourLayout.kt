/*
 * Shows the solar-term list for the current year as a three-column grid of icons, and opens a
 * detail screen when a cell is tapped. When the view is attached to a window, loadData requests
 * the list for the year stored in init. It splits the list into single items, tags each with a
 * local icon through appendLocalImg, and gathers them back into one list. That list becomes a new
 * JiQiAdapter. The subscription is bound to this view's scope through ScopeConverters.forView.
 */
package com.syberel.weather.widgets

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.selnovel.common.base.GroupActivity
import com.blankj.utilcode.util.ActivityUtils
import com.selnovel.common.utils.FastClickUtils
import com.syberel.weather.R
import com.syberel.weather.databinding.Item24JieqiBinding
import com.syberel.weather.databinding.Layout24JieqiBinding
import com.syberel.weather.ui.fragment.JieQiDetailFragment

import app.model.SongResponse.SongItem
import app.net.api.ComplexApiServiceHelper

import rx.ScopeConverters
import support.BaseObserver

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.Calendar

class TwentyFourLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConsecutiveScrollerLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated views become direct children of this scroller
     * layout.
     */
    private val binding: Layout24JieqiBinding =
        Layout24JieqiBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays 0 until init finishes. loadData only runs on attach, which comes after construction,
     * so it always sees the real year.
     */
    private var year: Int = 0

    init {
        // Runs on every attach. A view that is detached and reattached requests the list again and
        // replaces the adapter. Edit mode is skipped so layout previews make no network call.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!isInEditMode) {
                    loadData()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        // The current calendar year in the device's default time zone.
        year = Calendar.getInstance().get(Calendar.YEAR)
    }

    // Assigns the local icon resource matching each solar term's name
    private fun appendLocalImg(): (Observable<SongItem>) -> ObservableSource<SongItem> {
        // Used through compose. Each item is changed in place and the same object is emitted
        // again, so the list later holds the tagged originals.
        return { upstream ->
            val observable = upstream.map {
                it.apply {
                    // Matching is exact string equality on name across the 24 listed names. Any
                    // other name, including a spelling variant, leaves localImg as 0.
                    it.localImg = when (it.name) {
                        "冬至" -> R.mipmap.jieqi_ic_dongzhi
                        "大寒" -> R.mipmap.jieqi_ic_dahan
                        "处暑" -> R.mipmap.jieqi_ic_chushu
                        "大暑" -> R.mipmap.jieqi_ic_dashu
                        "夏至" -> R.mipmap.jieqi_ic_xiazhi
                        "大雪" -> R.mipmap.jieqi_ic_daxue
                        "小寒" -> R.mipmap.jieqi_ic_xiaohan
                        "小暑" -> R.mipmap.jieqi_ic_xiaoshu
                        "小满" -> R.mipmap.jieqi_ic_xiaoman
                        "寒露" -> R.mipmap.jieqi_ic_hanlu
                        "小雪" -> R.mipmap.jieqi_ic_xiaoxue
                        "惊蛰" -> R.mipmap.jieqi_ic_jingzhe
                        "春分" -> R.mipmap.jieqi_ic_chunfen
                        "清明" -> R.mipmap.jieqi_ic_qingming
                        "白露" -> R.mipmap.jieqi_ic_bailu
                        "秋分" -> R.mipmap.jieqi_ic_qiufen
                        "立冬" -> R.mipmap.jieqi_ic_lidong
                        "立夏" -> R.mipmap.jieqi_ic_lixia
                        "立春" -> R.mipmap.jieqi_ic_lichun
                        "立秋" -> R.mipmap.jieqi_ic_liqiu
                        "芒种" -> R.mipmap.jieqi_ic_mangzhong
                        "谷雨" -> R.mipmap.jieqi_ic_guyu
                        "雨水" -> R.mipmap.jieqi_ic_yushui
                        "霜降" -> R.mipmap.jieqi_ic_shuangjiang
                        else -> 0
                    }
                }
            }
            observable
        }
    }

    private fun loadData() {
        // flatMap over fromIterable emits one list's items in order, and toList collects them back
        // in the same order. So the adapter gets a single list only after the upstream completes.
        ComplexApiServiceHelper.getInstance().getJieqiList(year)
            .flatMap { Observable.fromIterable(it) }
            .compose(appendLocalImg())
            .toList()
            .toObservable()
            .`as`(ScopeConverters.forView(this))
            .subscribe(object :
                BaseObserver<List<SongItem>>(ActivityUtils.getActivityByContext(context), false) {
                // Only defers to BaseObserver. The grid is never set up, so the area stays empty.
                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                }

                override fun onSuccess(items: List<SongItem>) {
                    // The layout manager and adapter are rebuilt on each success, so a repeated
                    // load fully replaces the previous grid.
                    binding.recyclerView.layoutManager =
                        GridLayoutManager(this@TwentyFourLayout.context, 3, RecyclerView.VERTICAL, false)
                    binding.recyclerView.setHasFixedSize(true)
                    // The adapter gets its own mutable copy, not the list emitted by the stream.
                    binding.recyclerView.adapter = JiQiAdapter(items.toMutableList())
                }
            })
    }

    class Holder(val binding: Item24JieqiBinding) : RecyclerView.ViewHolder(binding.root)

    class JiQiAdapter(val items: MutableList<SongItem>) : RecyclerView.Adapter<Holder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Loads the resource id chosen by appendLocalImg rather than a remote image.
            Glide.with(holder.binding.ivImg).load(item.localImg).into(holder.binding.ivImg)
            holder.binding.root.setOnClickListener {
                // Taps that FastClickUtils counts as too quick are dropped, so one burst of taps
                // opens only one screen.
                if (FastClickUtils.isFastClick()) return@setOnClickListener
                val bundle = Bundle()
                // The tapped item is passed whole under the key "data".
                bundle.putSerializable("data", item)
                // The !! throws if the item view's context does not resolve to an activity.
                GroupActivity.launchWithBundle(ActivityUtils.getActivityByContext(
                    holder.itemView.context
                )!!, JieQiDetailFragment::class.java, bundle)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding = Item24JieqiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }


    }
}

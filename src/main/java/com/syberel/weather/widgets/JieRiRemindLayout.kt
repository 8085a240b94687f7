/*
 * Fetches the current year's holidays when the view is attached and lists each one as a row with
 * its name, date and days remaining. Attaching calls loadData, which requests getHolidays for the
 * year captured at construction. On success it installs a fresh JieRiAdapter over the returned
 * list. The adapter inflates ItemJieRiBinding rows through Holder and works out each row's day
 * span at bind time.
 */
package com.syberel.weather.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rx.ScopeConverters
import api.CommonApiHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.blankj.utilcode.util.ActivityUtils
import com.selnovel.common.utils.DateUtils
import com.selnovel.common.utils.FastClickUtils
import com.lanvilor.net.client.sqm.bean.response.JIeRiEntity
import com.syberel.weather.databinding.ItemJieRiBinding
import com.syberel.weather.databinding.LayoutJieriRemindBinding
import java.util.Calendar
import support.BaseObserver

class JieRiRemindLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConsecutiveScrollerLayout(context, attrs) {

    private val binding = LayoutJieriRemindBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Filled once in init from the current calendar and reused for every later request.
     */
    private var year = 0

    init {
        // Runs loadData on every attach, so detaching and re-attaching requests the list again and
        // replaces the adapter. It is skipped in the layout preview, where isInEditMode is true.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!isInEditMode) {
                    loadData()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })

        val calendar: Calendar = Calendar.getInstance()
        year = calendar[Calendar.YEAR]
    }

    private fun loadData() {
        CommonApiHelper.obtain()
            .getHolidays(year)
            .`as`(ScopeConverters.forView(this))
            .subscribe(object : BaseObserver<List<JIeRiEntity>>(ActivityUtils.getActivityByContext(context), false) {
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                }

                // The list is built only on success, and each success sets a new layout manager
                // and adapter, discarding any earlier rows. A span count of 1 makes the grid a
                // single vertical column.
                override fun onSuccess(data: List<JIeRiEntity>) {
                    LogUtils.iTag("Avery", "获取到节日提醒数据：${GsonUtils.toJson(data)}")

                    binding.recyclerView.layoutManager =
                        GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
                    binding.recyclerView.setHasFixedSize(true)
                    val adapter: JieRiAdapter = JieRiAdapter(data.toMutableList())
                    binding.recyclerView.adapter = adapter
                }
            })
    }

    class JieRiAdapter(val items: List<JIeRiEntity>) : RecyclerView.Adapter<Holder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = ItemJieRiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item: JIeRiEntity = items[position]
            val binding = holder.binding
            binding.tvName.text = item.name
            binding.tvDate.text = item.date

            // Dates must match yyyy-MM-dd. Any exception from parsing or from DateUtils.daysUntil
            // is printed and swallowed, so the name and date still show while tvSpan is not
            // written for that row.
            try {
                val date = TimeUtils.string2Date(item.date, "yyyy-MM-dd")
                val time = date.time
                val days = DateUtils.daysUntil(time)
                binding.tvSpan.text = "还有${days}天"
            }catch (e:Exception){
                e.printStackTrace()
            }

            // Hides the divider only on the last row: with 3 items, position 2 gets GONE and
            // positions 0 and 1 keep it visible.
            binding.line.visibility = if(position == items.size - 1) View.GONE else View.VISIBLE

            holder.binding.root
                .setOnClickListener { v: View? ->
                    FastClickUtils.isFastClick()
                }
        }

    }

    class Holder(val binding: ItemJieRiBinding) : RecyclerView.ViewHolder(binding.root)
}

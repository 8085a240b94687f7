/*
 * Binds saved count records into list rows, showing the stored photo, any strokes drawn over it
 * (restored from JSON), the count and its timestamp. A tap on a row passes that row's
 * RebarSaveBean to the click callback.
 */
package com.zalvavio.gangguannumberlib.adapter

import android.content.Context
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrotia.base.baseadapter.BaseDataBindingAdapter
import com.zalvavio.gangguannumberlib.bean.RebarSaveBean
import com.zalvavio.gangguannumberlib.util.DragRectView
import com.zalvavio.gangguannumberlib.databinding.ItemListPointBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList

class PointListAdapter(
    private val layoutId: Int, private val context: Context,
    val click: (bean: RebarSaveBean) -> Unit
) :
    BaseDataBindingAdapter<RebarSaveBean, ItemListPointBinding>() {


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun clickInit(binding: ItemListPointBinding, position: Int) {
        super.clickInit(binding, position)
        // Reads the record from the adapter's current data at the tapped position.
        click(getData()[position])
    }

    private fun formatTime(ms:Long):String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(ms))

    override fun onBindViewHolder(
        binding: ItemListPointBinding,
        rebarSaveBean: RebarSaveBean,
        position: Int
    ) {
        binding.ivPic.setBackgroundDrawable(BitmapFactory.decodeFile(rebarSaveBean.imgPath))
        // drawPathList holds a JSON array of RebarSaveBean.DrawPath. Each entry's pathData string
        // is rebuilt into a path with stringToPath and copied, together with its colour, width and
        // alpha, into the view's own DrawPath type.
        val drawPathList = rebarSaveBean.drawPathList
        if (!drawPathList.isNullOrEmpty()) {
            val type = object : TypeToken<List<RebarSaveBean.DrawPath>>() {}.type
            val gson = Gson()
            val list: ArrayList<RebarSaveBean.DrawPath> = gson.fromJson(drawPathList, type)
            val savePathList = LinkedList<DragRectView.DrawPath>()
            for (mDrawPath in list) {
                val path = RebarSaveBean.stringToPath(mDrawPath.pathData)
                savePathList.add(DragRectView.DrawPath(path, mDrawPath.paintColor, mDrawPath.paintWidth, mDrawPath.paintAlpha))
            }
            if (list.size > 0) {//将保存的线添加到画板
                binding.ivPic.setSavePathList(savePathList)
                // Pen size follows the first stroke's width, truncated to an Int, so 12.7f gives
                // 12. A width of 0f falls back to 80.
                val width = savePathList[0].paintWidth
                binding.ivPic.setmDrawPenSize(if (width != 0f) width.toInt() else 80)
            }
        }
        // Shows the typed-in count when inputNum is non-empty, otherwise the numeric num.
        binding.tvNum.text = rebarSaveBean.inputNum.ifEmpty { rebarSaveBean.num.toString() }
        binding.tvTime.text = formatTime(rebarSaveBean.numTime)
    }

}

/*
 * Shows one tappable tile per menu entry, with its name and a remotely loaded icon. A tap builds a
 * parameter map from the app config and the current session user, serializes it to JSON and
 * percent-encodes it. It then opens the menu link in MyWebActivity with that payload as the data
 * query parameter. Taps that FastClickUtils reports as rapid repeats are ignored.
 */
package com.syberel.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.selnovel.common.utils.FastClickUtils
import android.content.Intent
import android.net.Uri
import com.melririx.modelmain.activity.MyWebActivity
import com.lanvilor.net.client.sqm.bean.response.MenuList
import com.syberel.weather.databinding.ItemHealthGuideBinding
import config.AppConfig
import session.UserSession

class HealthAdapter(val data: List<MenuList.Menu>) : RecyclerView.Adapter<HealthAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemHealthGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHealthGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val menu = data[position]
        val binding = holder.binding
        binding.iconView.textView.text = menu.menuName
        Glide.with(binding.iconView)
            .load(menu.menuIcon)
            .into(binding.iconView.getImageView())
        holder.itemView.setOnClickListener {
            // Returning early drops the second of two quick taps, so the web page does not open
            // twice.
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            val user = UserSession.get().userInfo
            val param = mapOf(
                "channel" to "da",
                "noAes" to 1,
                "package_name" to AppConfig.getInstance().packageName,
                "version" to AppConfig.getInstance().version,
                "user_id" to user.userId,
                "token" to user.token
            )

            // Uri.encode escapes the JSON braces, quotes and colons so the payload stays one query
            // value, and ?data= is appended to the link exactly as given.
            val url = menu.link + "?data=" + Uri.encode(GsonUtils.toJson(param))
            it.context.startActivity(Intent(it.context, MyWebActivity::class.java).putExtra("url", url))
        }
    }

    override fun getItemCount(): Int = data.size
}

/*
 * Builds the personal-center screen from the login and VIP state held in NameCatalog.
 * onViewCreated sets up the menu list once and wires the click listeners. initView runs on every
 * onResume and from the callback given to LoginDialog, and rewrites the avatar, name, VIP badge
 * and detail text each time. It ends by calling vipTextColor so the text colors follow the VIP
 * state. Each method works only inside binding?.let, so a call made while the binding is null does
 * nothing.
 */
package com.melririx.modelmain.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.valrotia.base.util.DecorationMyItem
import com.valrotia.base.util.NameCatalog
import com.valrotia.base.view.BaseNoNetFragment
import com.melririx.modelmain.R
import com.melririx.modelmain.activity.VipActivity
import com.melririx.modelmain.adapter.MyAdapter
import com.melririx.modelmain.databinding.FragmentCenterBinding
import com.melririx.modelmain.dialog.LoginDialog

class CenterFragment : BaseNoNetFragment<FragmentCenterBinding>() {

    /**
     * Assigned only in onViewCreated when the binding is non-null, so any use before that throws
     * because it is lateinit.
     */
    private lateinit var adapter: MyAdapter
    /**
     * The menu rows appear in the order of this list.
     */
    private val list =
        arrayListOf<String>("关于我们", "意见反馈", "联系客服", "设置")

    override fun getLayoutId(): Int {
        return R.layout.fragment_center
    }

    /**
     * Refreshing here means login or VIP changes made on other screens show as soon as this
     * fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        initView()
    }

    override fun onViewCreated() {
        binding?.let {
            adapter = MyAdapter(R.layout.item_my, requireActivity())
            it.recyclerView.adapter = adapter
            it.recyclerView.addItemDecoration(
                DecorationMyItem(
                    10,
                    0,
                    0,
                    10
                )
            )
            adapter.setData(list)
        }
        click()
    }

    private fun click() {
        binding?.let {
            it.ivVipIcon.setOnClickListener {
                startActivity(Intent(requireActivity(), VipActivity::class.java))
            }
            it.ivTouXiang.setOnClickListener {
                // The avatar opens the login dialog only while logged out; once logged in, a tap
                // does nothing.
                if (!NameCatalog.isLogin()) {
                    LoginDialog.newInstance {
                        initView()
                    }.show(childFragmentManager, "login")
                }
            }
            it.conPic.setOnClickListener {
                // ARouter resolves these path strings at runtime, so they must match the path the
                // target screen registers.
                ARouter.getInstance().build("/camera/PicShowPage").navigation()
            }
            it.conPoint.setOnClickListener {
                ARouter.getInstance().build("/gangguan/PointResultActivity").navigation()
            }
        }
    }

    internal fun initView() {
        binding?.let {
            // An empty avatar loads the bundled default. Otherwise the remote image loads, with
            // the default as placeholder. Both are circle-cropped.
            if ("" == NameCatalog.getAvatar()) {
                Glide.with(requireActivity()).load(R.mipmap.icon_avater).circleCrop()
                    .into(it.ivTouXiang)
            } else
                Glide.with(requireActivity()).load(
                    NameCatalog.getAvatar()
                )
                    .placeholder(R.mipmap.icon_avater).circleCrop().into(it.ivTouXiang)
            // An empty nickname shows the login prompt instead of a name.
            it.tvName.text =
                if (NameCatalog.getNickname() == "") "立即登录" else NameCatalog.getNickname()
            // Three states are shown: logged out, logged in without VIP, and logged in with VIP.
            // Only the last shows the badge and an end date.
            if (NameCatalog.isLogin()) {
                if (NameCatalog.isVip()) {
                    it.ivVip.visibility = View.VISIBLE
                    Glide.with(requireActivity()).load(R.mipmap.me_ic_vip).into(it.ivVip)
                    // The end date 9999-01-01 shows the permanent label instead of a date.
                    it.tvDetail.text =
                        "会员有效期至：" + if (NameCatalog.getVipEndDate() == "9999-01-01") "永久" else NameCatalog.getVipEndDate()
                } else {
                    it.ivVip.visibility = View.GONE
                    it.tvDetail.text = "暂未开通会员"
                }
            } else {
                it.ivVip.visibility = View.GONE
                it.tvDetail.text = "登录解锁更多功能"
            }
            vipTextColor()
        }
    }

    /**
     * Checks isVip alone, without isLogin, so the gold colors depend only on the VIP flag.
     */
    private fun vipTextColor() {
        binding?.let {
            if (NameCatalog.isVip()) {
                it.tvName.setTextColor(Color.parseColor("#E1AF6B"))
                it.tvDetail.setTextColor(Color.parseColor("#E1AF6B"))
            } else {
                it.tvName.setTextColor(Color.parseColor("#332E28"))
                it.tvDetail.setTextColor(Color.parseColor("#706B65"))
            }
        }
    }

}

/*
 * Shows the grid of material tiles and guards the path from a tile tap to the camera screen. A tap
 * hands the tile's type code to requestCameraPermission, which checks the camera permission.
 * openCameraWithStorage then checks storage access for the running Android version, and
 * CameraCatchActivity.launch receives the same code only after both checks pass. Each missing
 * permission first shows a PermissionsDialog explaining it, and declining there ends the flow
 * without any message. The history label opens PointResultActivity.
 */
package com.zalvavio.gangguannumberlib.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.valrotia.base.dialog.PermissionsDialog
import com.valrotia.base.util.DecorationMyItem
import com.valrotia.base.view.BaseNoNetFragment
import com.zalvavio.gangguannumberlib.R
import com.zalvavio.gangguannumberlib.activity.CameraCatchActivity
import com.zalvavio.gangguannumberlib.activity.PointResultActivity
import com.zalvavio.gangguannumberlib.adapter.PointAdapter
import com.zalvavio.gangguannumberlib.bean.GangBean
import com.zalvavio.gangguannumberlib.databinding.FragmentMainBinding
import permission.PermissionCallback
import permission.PermissionRequester

class GuangGuanFragment : BaseNoNetFragment<FragmentMainBinding>() {

    /**
     * Created in onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var adapter: PointAdapter


    /**
     * Order matters here: PointAdapter maps tile positions to type codes, so index 0 (img_rebar)
     * sends "0" and index 1 (img_steel_tube) sends "3". Reordering this list changes which code
     * each image sends.
     */
    private val gangs: ArrayList<GangBean> =
        arrayListOf(
            GangBean(R.mipmap.img_rebar, "钢筋"),
            GangBean(R.mipmap.img_steel_tube, "钢管"),
            GangBean(R.mipmap.img_channel, "槽钢"),
            GangBean(R.mipmap.img_l_beams, "工字钢"),
            GangBean(R.mipmap.img_c_beam, "C型钢"),
            GangBean(R.mipmap.img_grooved_steel, "方管"),
            GangBean(R.mipmap.img_square_wood, "方木"),
            GangBean(R.mipmap.img_log, "圆木"),
            GangBean(R.mipmap.img_bamboo, "竹签")
        )

    override fun getLayoutId() = R.layout.fragment_main

    override fun onViewCreated() {
        binding?.let {
            // The adapter's click callback is requestCameraPermission, so every tile tap enters
            // the permission chain with that tile's code.
            adapter = PointAdapter(R.layout.item_point, requireActivity(), ::requestCameraPermission)
            it.recyclerView.adapter = adapter
            it.recyclerView.addItemDecoration(DecorationMyItem(7, 6, 6, 7))
            adapter.setData(gangs)
            it.tvGangHistory.setOnClickListener(::onHistoryClick)
        }

    }

    /**
     * If camera permission is already granted, this goes straight to the storage check. Otherwise
     * the explanation dialog must be accepted before the system request, and only onSuccess
     * continues the flow.
     */
    fun requestCameraPermission(type: String) {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCameraWithStorage(type)
        } else {
            PermissionsDialog.newInstance("相机权限：用于调用相机拍照。") {
                if (it) {
                    PermissionRequester.request(
                        childFragmentManager,
                        object : PermissionCallback() {
                            override fun onSuccess() {
                                openCameraWithStorage(type)
                            }
                        },
                        Manifest.permission.CAMERA)
                }
            }.show(childFragmentManager, "qx")

        }
    }

    private fun onHistoryClick(view: View) {
        startActivity(PointResultActivity::class.java)
    }

    fun openCameraWithStorage(type: String) {

        // Android 11 and later rely on all-files access instead of the runtime read and write
        // permissions checked in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//判断是否大于android11
            if (Environment.isExternalStorageManager()) {
                //已经申请到所有文件的管理权限，直接做文件相关操作
                CameraCatchActivity.launch(requireActivity(), type)
            } else {
                //没有所有文件的管理权限，申请权限
                PermissionsDialog.newInstance("存储权限：获取手机图片及保存打卡图片") {
                    if (it) {
                        // Opens the settings page for this package. The camera is not launched
                        // from this branch, so after granting access the user has to tap a tile
                        // again.
                        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                        intent.data = Uri.parse("package:" + requireContext().packageName)
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            // If no activity handles the per-app screen, the general all-files
                            // access list is opened instead; an ActivityNotFoundException from
                            // this second call is not caught.
                            val intent2 = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                            startActivity(intent2)
                        }
                    }
                }.show(childFragmentManager, "qx")
            }
        } else {//如果没有大于android11
            // Below Android 11 both write and read permissions must be granted. If either is
            // missing, both are requested together once the dialog is accepted.
            if ((ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                CameraCatchActivity.launch(requireActivity(), type)
            } else {
                PermissionsDialog.newInstance("存储权限：获取手机图片及保存打卡图片") {
                    if (it) {
                        PermissionRequester.request(
                            childFragmentManager,
                            object : PermissionCallback() {
                                override fun onSuccess() {
                                    CameraCatchActivity.launch(requireActivity(), type)
                                }
                            },
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    }
                }.show(childFragmentManager, "qx")
            }
        }
    }


}

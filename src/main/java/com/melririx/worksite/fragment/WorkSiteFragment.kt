/*
 * Turns a grid of tool tiles into launchers for measuring and utility screens, and gates some of
 * them behind runtime permissions. onViewCreated calls initView, which wires each tile's click
 * either to a direct startActivity or to one of three gate helpers. A helper runs the passed
 * action at once when its permission check passes. Otherwise it shows a PermissionsDialog with a
 * rationale, then asks the system through PermissionUtils if the user agrees, and runs the action
 * only when every requested permission is granted. A refusal at either step ends in the same
 * toast, and no screen opens.
 */
package com.melririx.worksite.fragment

import android.Manifest
import com.selnovel.common.base.GroupActivity
import com.valrotia.base.dialog.PermissionsDialog
import com.valrotia.base.util.LogUtils
import com.valrotia.base.view.BaseNoNetFragment
import com.syberel.weather.ui.fragment.WeatherFragment
import com.melririx.worksite.R
import com.melririx.worksite.activity.CompassActivity
import com.melririx.worksite.activity.DistanceActivity
import com.melririx.worksite.activity.FlashLightActivity
import com.melririx.worksite.activity.FuncNoiseActivity
import com.melririx.worksite.activity.ProtractorActivity2
import com.melririx.worksite.activity.RulerActivity
import com.melririx.worksite.activity.SanJiaoActivity
import com.melririx.worksite.activity.SpiritActivity
import com.melririx.worksite.databinding.FragmentWorkSiteBinding
import app.permission.PermissionUtils

class WorkSiteFragment : BaseNoNetFragment<FragmentWorkSiteBinding>() {
    override fun getLayoutId() = R.layout.fragment_work_site
    override fun onViewCreated() {
        initView()
    }

    private fun initView() {
        // binding is nullable, so run skips all of the wiring when it is null, and the tiles are
        // left without listeners.
        binding?.run {
            conShuiPing.setOnClickListener {
                // The spirit, ruler and weather tiles open with no permission gate.
                startActivity(SpiritActivity::class.java)
            }
            conFenBei.setOnClickListener {
                // The noise tile needs microphone access before FuncNoiseActivity opens.
                recordRequest {
                    startActivity(FuncNoiseActivity::class.java)
                }
            }
            conZhiChi.setOnClickListener {
                startActivity(RulerActivity::class.java)
            }
            conLiangJiao.setOnClickListener {
                cameraRequest {
                    startActivity(ProtractorActivity2::class.java)
                }
            }
            conSanJiao.setOnClickListener {
                cameraRequest {
                    startActivity(SanJiaoActivity::class.java)
                }
            }
            conAr.setOnClickListener {
                cameraRequest {
                    startActivity(DistanceActivity::class.java)
                }
            }
            conZhiNan.setOnClickListener {
                // This gate checks the coarse and fine location permissions, not the camera,
                // before the compass opens.
                cameraRequestLocal {
                    startActivity(CompassActivity::class.java)
                }
            }
            conTianQi.setOnClickListener {
                // Weather is hosted as a fragment inside GroupActivity rather than launched as its
                // own activity.
                GroupActivity.launch(requireActivity(), WeatherFragment::class.java)
            }
            conSos.setOnClickListener {
                // The flashlight tile is gated on camera permission.
                cameraRequest {
                    startActivity(FlashLightActivity::class.java)
                }
            }
        }
    }

    /**
     * Runs doAction at once when CAMERA already passes the check. Otherwise it uses a two-step
     * flow: the rationale dialog first, then the system request only if the dialog reports true.
     * The action therefore runs either right away or later from the request callback, never both.
     */
    private fun cameraRequest(doAction: () -> Unit) {
        if (LogUtils.hasPermission(requireActivity(), Manifest.permission.CAMERA)) {
            doAction.invoke()
        } else {
            // All three helpers show their dialog under the same tag in childFragmentManager.
            PermissionsDialog.Companion.newInstance("相机权限：用于量角器、三角板、AR测距等功能。") {
                if (it) {
                    PermissionUtils.forActivity(requireActivity())
                        .permissions(Manifest.permission.CAMERA)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                doAction.invoke()
                            } else {
                                LogUtils.showToast("没有获取到权限，我们无法为您服务哦")
                            }
                        }
                } else {
                    LogUtils.showToast("没有获取到权限，我们无法为您服务哦")
                }
            }.show(childFragmentManager, "gua_hua_dialog")
        }

    }
    private fun cameraRequestLocal(doAction: () -> Unit) {
        // Both permissions must already be held. Holding only coarse still routes through the
        // dialog, which then requests both.
        if (LogUtils.hasPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) && LogUtils.hasPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            doAction.invoke()
        } else {
            PermissionsDialog.Companion.newInstance("定位权限：用于获取当前的位置信息。") {
                if (it) {
                    PermissionUtils.forActivity(requireActivity())
                        .permissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                doAction.invoke()
                            } else {
                                LogUtils.showToast("没有获取到权限，我们无法为您服务哦")
                            }
                        }
                } else {
                    LogUtils.showToast("没有获取到权限，我们无法为您服务哦")
                }
            }.show(childFragmentManager, "gua_hua_dialog")
        }

    }

    /**
     * Follows the same flow as cameraRequest, but for RECORD_AUDIO, and only the noise tile uses
     * it.
     */
    private fun recordRequest(doAction: () -> Unit) {
        if (LogUtils.hasPermission(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
            doAction.invoke()
        } else {
            PermissionsDialog.Companion.newInstance("麦克风权限：用于分贝仪。") {
                if (it) {
                    PermissionUtils.forActivity(requireActivity())
                        .permissions(Manifest.permission.RECORD_AUDIO)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                doAction.invoke()
                            } else {
                                LogUtils.showToast("没有获取到权限，我们无法为您服务哦")
                            }
                        }
                } else {
                    LogUtils.showToast("没有获取到权限，我们无法为您服务哦")

                }
            }.show(childFragmentManager, "gua_hua_dialog")
        }

    }

}

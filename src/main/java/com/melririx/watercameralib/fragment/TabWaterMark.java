/*
 * Shows a grid of default watermark configs plus a banner and a "more" button, and opens the
 * camera page with a chosen config after a camera, location and storage permission chain. initView
 * sets up the grid with an empty adapter, and initData fills it from
 * WaterMarkRepository.getDefaults. initListener wires the "more" button to WaterMarkTypePage, the
 * banner to a fixed config built in place, and the grid items to the tapped config. The banner and
 * grid paths reach CameraPage.launchCamera only after every permission step passes.
 */
package com.melririx.watercameralib.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valrotia.base.dialog.PermissionsDialog;
import com.valrotia.base.util.DecorationMyItem;
import com.melririx.watercameralib.activity.CameraPage;
import com.melririx.watercameralib.activity.WaterMarkTypePage;
import com.melririx.watercameralib.adapter.WaterMarkAdapter;
import com.melririx.watercameralib.base.VbBaseFragment;
import com.melririx.watercameralib.data.DataFormat;
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.databinding.TabWatermarkBinding;

import kotlin.Unit;

import permission.PermissionCallback;
import permission.PermissionRequester;

import java.util.List;

import oa.WaterMarkDefaults;
import oa.WaterMarkFlags;
import oa.WaterMarkRepository;

import kotlin.jvm.functions.Function1;

public class TabWaterMark extends VbBaseFragment<TabWatermarkBinding> {

    private static final String TAG = "com.melririx.watercameralib.fragment.TabWaterMark";
    private WaterMarkAdapter waterMarkAdapter;
    /**
     * Holds the list last given to the adapter, so adapter positions index into it.
     */
    private List<WaterMarkConfigModel> defaultWaters;

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {

        bind.rcvData.setLayoutManager(new GridLayoutManager(mContext, 2));
        int spaceInPixel = 8;
        bind.rcvData.addItemDecoration(new DecorationMyItem(spaceInPixel, spaceInPixel, spaceInPixel, spaceInPixel));//给recyclerview添加分割线
        // The adapter starts empty here; its data arrives in initData, which therefore must run
        // after initView.
        waterMarkAdapter = new WaterMarkAdapter(mContext);
        bind.rcvData.setAdapter(waterMarkAdapter);

    }

    @Override
    public void initData() {
        // Replaces the adapter contents with the defaults from the repository.
        defaultWaters = WaterMarkRepository.getDefaults();
        waterMarkAdapter.setNewInstance(defaultWaters);
    }

    @Override
    public void initListener(View view) {
        bind.more.setOnClickListener(v->{
            // Opens the full category page directly, with no permission checks on this path.
            readyGo(WaterMarkTypePage.class);
        });

        /* banner */
        bind.banner.setOnClickListener(view1 -> {
            // Builds a config in place rather than taking one from the grid: the default id and
            // key, DataFormat.DATAFORMAT1, a fixed title, the position flag, and a flags value
            // that combines extra and mask with a bitwise OR.
            goCarmerWithWaterMark(new WaterMarkConfigModel(WaterMarkDefaults.id, WaterMarkDefaults.key, DataFormat.DATAFORMAT1,"考勤打卡", WaterMarkFlags.position,  WaterMarkFlags.extra | WaterMarkFlags.mask));
        });
        waterMarkAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The cast holds because defaultWaters, the list given to this adapter, is a
            // List<WaterMarkConfigModel>.
            WaterMarkConfigModel data = (WaterMarkConfigModel) adapter1.getItem(position);
            goCarmerWithWaterMark(data);
        });
    }

    /**
     * 跳转到拍照页面 并传递水印配置数据
     *
     * @param bean
     */
    private void goCarmerWithWaterMark(WaterMarkConfigModel bean) {
        //1 判断相机权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {//相机权限已有： 下一步
            goPosition(bean);
        } else {//相机权限没有： 下一步
            // Camera not yet granted: only a true Boolean in this callback leads to the system
            // request; false ends the chain with no camera page.
            PermissionsDialog.q("相机权限：用于调用相机拍照。", new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        // Only onSuccess continues to the location step, so a denied request stops
                        // the chain here.
                        PermissionRequester.request(getChildFragmentManager(), new PermissionCallback() {
                            @Override
                            public void onSuccess() {
                                goPosition(bean);
                            }
                        }, Manifest.permission.CAMERA);

                    }
                    return Unit.INSTANCE;
                }
            }).show(getChildFragmentManager(),"qx");
        }
    }

    /**
     * 判断位置权限
     *
     * @param bean
     */
    private void goPosition(WaterMarkConfigModel bean) {
        // Both fine and coarse location must be granted; if either is missing, both are requested
        // together.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {//位置权限已有： 下一步
            savePermission(bean);
        } else {//位置权限没有： 下一步
            PermissionsDialog.q("位置权限：用于获取位置信息。", new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        PermissionRequester.request(getChildFragmentManager(), new PermissionCallback() {
                            @Override
                            public void onSuccess() {
                                savePermission(bean);
                            }
                        }, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                    return Unit.INSTANCE;
                }
            }).show(getChildFragmentManager(),"qx");
        }
    }

    /**
     * 判断存储权限
     *
     * @param bean
     */
    private void savePermission(WaterMarkConfigModel bean) {
        // On API 30 and above, storage access is judged by isExternalStorageManager rather than by
        // the read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11及更高版本 申请管理所有文件的权限
            if (Environment.isExternalStorageManager()) {// 判断是否有存储权限
                CameraPage.launchCamera(mActivity, bean);
            } else {//没有存储权限
                PermissionsDialog.q("存储权限：获取手机图片及保存打卡图片", new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        if (aBoolean) {
                            // Sends the user to the settings page for this package's all-files
                            // access; the camera is not launched from this branch, so it opens on
                            // a later tap once the check above passes.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Uri uri = Uri.parse("package:" + mContext.getPackageName());
                            intent.setData(uri);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                // Fallback when the per-app settings screen has no handler: opens
                                // the general all-files access list without a package URI.
                                Intent intent1 = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                startActivity(intent1);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }).show(getChildFragmentManager(),"qx");
            }
        } else {
            // Below API 30, both write and read external storage must be granted, and both are
            // requested if either is missing.
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {//存储权限已有： 下一步
                CameraPage.launchCamera(mActivity, bean);
            } else {//存储权限没有： 下一步
                PermissionsDialog.q("存储权限：获取手机图片及保存打卡图片", new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        if (aBoolean) {
                            PermissionRequester.request(getChildFragmentManager(), new PermissionCallback() {
                                @Override
                                public void onSuccess() {
                                    // Final step: the camera page opens with the config captured
                                    // from the tap or banner.
                                    CameraPage.launchCamera(mActivity, bean);
                                }
                            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }
                        return Unit.INSTANCE;
                    }
                }).show(getChildFragmentManager(),"qx");
            }
        }
    }

    /**
     * Takes no arguments, since the content comes from the defaults list and not from a bundle
     * value.
     */
    public static TabWaterMark newInstance(){
        return new TabWaterMark();
    }
}

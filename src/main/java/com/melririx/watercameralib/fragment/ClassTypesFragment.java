/*
 * Shows the watermark configs of one category in a two-column grid and, when one is tapped, runs a
 * chain of permission checks before opening the camera page with that config. The category string
 * is written into the arguments by instance, read back in getBundleExtras, and used in initView to
 * load the list from WaterMarkRepository. A tap calls goCarmerWithWaterMark, which checks the
 * camera permission. Next, goPosition checks location, and then savePermission checks storage.
 * Each step moves on only when its permission is already granted or a request reports success, and
 * only the last step calls CameraPage.launchCamera.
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
import com.melririx.watercameralib.adapter.WaterMarkAdapter;
import com.melririx.watercameralib.base.VbBaseFragment;
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.databinding.FragmentTabWatermarkTypeBinding;

import kotlin.Unit;

import permission.PermissionCallback;
import permission.PermissionRequester;

import java.util.List;

import oa.WaterMarkRepository;

import kotlin.jvm.functions.Function1;

public class ClassTypesFragment extends VbBaseFragment<FragmentTabWatermarkTypeBinding> {

    /**
     * Set only from the arguments bundle and read in initView, so the bundle must be in place
     * before the view is built.
     */
    private String waterClassType;
    private static final String TAG = "ClassTypesFragment";

    private WaterMarkAdapter adapter;

    @Override
    public void getBundleExtras(Bundle extras) {
        // The key "waterClassType" has to match the one written in instance; if it is absent,
        // Bundle.getString returns null here.
        waterClassType = extras.getString("waterClassType");
    }

    /**
     * Stores the category in the arguments Bundle rather than a field, so the value is still there
     * when the fragment is recreated from its arguments.
     */
    public static ClassTypesFragment instance(String waterClassType){
        Bundle bundle=new Bundle();
        bundle.putString("waterClassType",waterClassType);
        ClassTypesFragment fragment=new ClassTypesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {


        bind.rvWatermark.setLayoutManager(new GridLayoutManager(getContext(), 2));//设置布局管理器为2列，纵向
        int spaceInPixel = 8;//item间隔
        bind.rvWatermark.addItemDecoration(new DecorationMyItem(spaceInPixel, spaceInPixel, spaceInPixel, spaceInPixel));//给recyclerview添加分割线

        // Loads the configs for the category read in getBundleExtras; the item click listener
        // later indexes into this list by position.
        List<WaterMarkConfigModel> list = WaterMarkRepository.getByType(waterClassType);


        /* 水印类型列表 */
        adapter = new WaterMarkAdapter(mContext);
        bind.rvWatermark.setAdapter(adapter);

        adapter.setNewInstance(list);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener(View view) {
        // Uses the adapter created in initView, so initView has to run before initListener.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The cast holds because the list handed to the adapter in initView is a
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
            //2 判断位置权限
            goPosition(bean);
        } else {//相机权限没有： 下一步
            // Camera not yet granted: the callback receives a Boolean, and only true leads on to
            // the system request; false ends the chain with nothing launched.
            PermissionsDialog.q("相机权限：用于调用相机拍照。", new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        // The request goes through the child fragment manager; only onSuccess
                        // continues, so a denial stops before the location step.
                        PermissionRequester.request(getChildFragmentManager(), new PermissionCallback() {
                            @Override
                            public void onSuccess() {
                                goPosition(bean);
                            }
                        }, Manifest.permission.CAMERA);
                    }
                    // Function1 must return a value, so the Kotlin Unit singleton is returned.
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
        // From Android 11 (API 30), storage is checked as all-files access through
        // isExternalStorageManager instead of the read and write permissions used below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11及更高版本 申请管理所有文件的权限
            if (Environment.isExternalStorageManager()) {// 判断是否有存储权限
                CameraPage.launchCamera(mActivity, bean);
            } else {//没有存储权限
                PermissionsDialog.q("存储权限：获取手机图片及保存打卡图片", new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        if (aBoolean) {
                            // Opens the system settings page for this app's all-files access,
                            // addressed by a package: URI. The chain stops here, and the camera
                            // opens on a later tap once isExternalStorageManager returns true.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Uri uri = Uri.parse("package:" + mContext.getPackageName());
                            intent.setData(uri);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                // If no activity handles the per-app screen, falls back to the
                                // general all-files access settings, which carries no package URI.
                                Intent intent1 = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                startActivity(intent1);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }).show(getChildFragmentManager(),"qx");
            }
        } else {
            // Before Android 11, both write and read external storage must be granted; one missing
            // permission causes both to be requested.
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
                                    // Last link of the chain: the camera page opens with the
                                    // tapped config, carried through each callback by capture.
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
}

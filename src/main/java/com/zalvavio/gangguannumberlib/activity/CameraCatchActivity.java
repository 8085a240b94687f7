/*
 * A camera capture screen that builds a CameraController over a GL preview view and wires the
 * close, flash, switch, shutter and album buttons. A taken photo is written to a temporary JPEG in
 * the cache directory and the DCIM media is refreshed. That path is then sent to
 * CheckRebarActivity with the "img_bar_type" extra from the starting intent; an album pick sends
 * its path the same way and closes this screen. The controller is released in onPause and rebuilt
 * in onResume, and onDestroy also cancels the capture timer.
 */
package com.zalvavio.gangguannumberlib.activity;

import camera.CameraController;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.valrotia.base.util.UserConfig;
import com.zalvavio.gangguannumberlib.R;
import com.zalvavio.gangguannumberlib.base.BaseActivity;
import com.zalvavio.gangguannumberlib.util.BitmapUtils;
import com.zalvavio.gangguannumberlib.util.DialogMgr;
import com.zalvavio.gangguannumberlib.util.FileCopyUtils;
import com.zalvavio.gangguannumberlib.util.LocalPicUtil;
import com.zalvavio.gangguannumberlib.util.ToastUtil;
import com.lanrevan.viewpagedialog.ScreenUtils;

import vip.VipStateStore;

import helper.ActivityHelper;

import transform.ImageTransform;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import listener.CameraListener;

import org.wysaid.view.CameraRecordGLSurfaceView;

import options.ImageOptions;

import util.ImagePicker;

public class CameraCatchActivity extends BaseActivity {

    public static final int DEFAULT_CAMERA = 0;
    /**
     * Set to null whenever it is released, and rebuilt by initCamera; the flash, switch and
     * handler paths check for null before use.
     */
    public CameraController cameraController;

    public CameraRecordGLSurfaceView cameraView;

    public ImageView albumButton, switchButton, flashButton, shutterButton;


    public int captureMode = 0;
    /**
     * While true, flash and album clicks only show a toast and return; the 1002 message clears it.
     */
    public boolean capturing = false;

    /**
     * Paired by index with ratioHeights, as width:height. Index 1 is 3:4: on a 1080-pixel-wide
     * screen applyRatio sets the height to 1080 * 4 / 3 = 1440. Index 0 is never read, because
     * applyRatio fills the screen for it.
     */
    public int[] ratioWidths = {9, 3, 1};
    public int[] ratioHeights = {16, 4, 1};
    public View mirrorNightView;
    /**
     * Records the last index passed to applyRatio; it starts at 1, but initData applies 0.
     */
    public int ratioIndex = 1;
    /**
     * Copied unchanged into every bundle sent to CheckRebarActivity.
     */
    public String imgBarType;
    /**
     * A cancelled java.util.Timer cannot schedule again, so each cancel in the handler is followed
     * by a fresh instance.
     */
    public Timer captureTimer = new Timer();

    @Override
    public void initData() {
        imgBarType = getIntent().getStringExtra("img_bar_type");
        // Any exception from sizing the preview is swallowed, so the screen still opens with the
        // preview at its layout size.
        try {
            applyRatio(0);
        } catch (Exception e) {

        }

    }

    /**
     * Posted by applyRatio, so it runs after the preview view has handled its queued work.
     */
    private void resetFocus() {
        cameraController.focusAt(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_catch;
    }

    @Override
    public void initListener() {


        // Uses the button fields assigned in initView, so it must run after initView.
        findViewById(R.id.catch_close).setOnClickListener(this::onCloseClick);
        flashButton.setOnClickListener(this::onFlashClick);
        switchButton.setOnClickListener(this::onSwitchClick);
        shutterButton.setOnClickListener(this::onShutterClick);
        albumButton.setOnClickListener(this::onAlbumClick);
    }

    // Message 1002 ends a pending capture and takes the photo.
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1002:
                    if (null != cameraController) {
                        capturing = false;
                        captureTimer.cancel();
                        captureTimer = new Timer();
                        // The timer is cancelled and replaced before the shot, so no pending timer
                        // task survives the capture.
                        cameraController.takePhoto();
                    }
                    break;

            }
        }
    };

    private void onCloseClick(View view) {
        finish();
    }

    private void onFlashClick(View view) {
        if (capturing) {
            com.zalvavio.gangguannumberlib.util.ToastUtil.showToastShort("请稍后拍照中！");
            return;
        }
        // Only the toggle happens here; the flash icon is updated later through the listener's
        // onFlashStateChanged.
        try {
            if (null != cameraController) {
                cameraController.toggleFlash();
            }
        } catch (Exception e) {
            ToastUtil.showToastShort("相机启动失败");
        }

    }

    private void onSwitchClick(View view) {
        try {
            if (null != cameraController) {
                cameraController.switchCamera();
            }
        } catch (Exception e) {
            ToastUtil.showToastShort("摄像头调换失败");
        }

    }

    /**
     * VIP users shoot at once. Other users get a dialog: onLeft with a count of 0 stores that
     * count as the VIP state and takes the photo. Any other count, and the right button, route to
     * the VIP screen.
     */
    private void onShutterClick(View view) {

        if (UserConfig.INSTANCE.isVip()) {
            cameraController.takePhoto();
        } else {
            DialogMgr instance = DialogMgr.get();

            instance.createGangVipModifyDialog(activity, new DialogMgr.VipNotifyCallback() {
                @Override
                public void onLeft(int count) {
                    if (count == 0) {
                        VipStateStore.setVipState(count);
                        cameraController.takePhoto();
                    } else {
                        ARouter.getInstance().build("/vip/VipActivity").navigation();
                    }
                }

                @Override
                public void onRight() {
                    ARouter.getInstance().build("/vip/VipActivity").navigation();
                }
            }).showBottomMargin();
        }
    }

    private void onAlbumClick(View view) {
        if (capturing) {
            com.zalvavio.gangguannumberlib.util.ToastUtil.showToastShort("请稍后拍照中！");
            return;
        }
        try {
            // The chosen paths come back through onImagePicked.
            ImagePicker.create(activity)
                    .setType(0)
                    .setType(1)
                    .onResult(this::onImagePicked)
                    .start();
        } catch (Exception e) {
            ToastUtil.showToastShort("照片选择失败");
        }

    }

    /**
     * A null list is ignored and only the first path is used. Unlike the camera path, this one
     * finishes the activity after navigating.
     */
    private void onImagePicked(ArrayList<String> imagePath) {

        if (imagePath != null) {
            String img_path = imagePath.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("img_path", img_path);
            bundle.putString("img_bar_type", imgBarType);
            readyGo(CheckRebarActivity.class, bundle);
            finish();
        }


    }

    @Override
    public void initView() {

        this.cameraView = (CameraRecordGLSurfaceView) findViewById(R.id.ac_gl_camera);
        mirrorNightView = findViewById(R.id.mirror_night_view);
        this.albumButton = (ImageView) findViewById(R.id.camera_change);
        this.flashButton = (ImageView) findViewById(R.id.camera_flash);
        this.shutterButton = (ImageView) findViewById(R.id.camera_photo);
        this.switchButton = (ImageView) findViewById(R.id.ivChange);
        captureTimer = new Timer();
        helper = new ActivityHelper(activity);

        initCamera();
    }


    public static void launch(Activity context, String imgBarType) {
        Intent intent = new Intent(context, CameraCatchActivity.class);
        intent.putExtra("img_bar_type", imgBarType);
        context.startActivity(intent);
    }

    // Index 0 fills the screen; other indexes size the preview from the screen width and the ratio.
    public final void applyRatio(int targetIndex) {
        ViewGroup.LayoutParams layoutParams = cameraView.getLayoutParams();
        if (targetIndex == 0) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // Integer math multiplies before dividing, so the rounding error is at most one pixel.
            layoutParams.height = (ScreenUtils.getScreenWidth(activity) * ratioHeights[targetIndex] / ratioWidths[targetIndex]);
        }
        // Focus resets after each ratio change, once the view has processed the new size.
        cameraView.post(this::resetFocus);
        ratioIndex = targetIndex;
    }


    public final void loadLatestLocalImage() {

        // The callback may arrive off the main thread, so the Glide load is moved onto it; the
        // logo shows until the thumbnail loads.
        LocalPicUtil.getLocalSyPicByTimes(activity, new LocalPicUtil.LocalImageCallback() {
            @Override
            public void onLocalImageFile(String filePath) {
                runOnUiThread(() -> showImage(filePath));
            }

            private void showImage(String filePath) {
                Glide.with(activity).load(filePath).placeholder(R.mipmap.ic_logo).apply(ImageOptions.transform(new ImageTransform())).into(albumButton);
            }
        });


    }

    @Override
    public boolean isFullScreen() {
        return false;
    }


    public ActivityHelper helper;

    /**
     * Autofocus is off and the shutter button is the focus view, and the preview is asked for the
     * full screen size. Any exception during setup shows a toast and closes the screen.
     */
    public final void initCamera() {

        try {
            cameraController = new CameraController(activity, new CameraController.CameraConfigBuilder(cameraView)
                    .setAutoFocus(false).setFocusViews(new View[]{shutterButton}));
            cameraController.setPreviewSize(ScreenUtils.getScreenWidth(activity), ScreenUtils.getScreenHeight(activity));
            cameraController.setCameraListener(new CameraListener() {
                @Override
                public void onError(Exception exception) {
                    ToastUtil.showToastShort(exception.getMessage());
                }

                @Override
                public void onFlashStateChanged(boolean isFront) {
                    // True selects the flash-on icon and false the flash-off icon.
                    flashButton.setImageDrawable(isFront ? activity.getResources().getDrawable(R.mipmap.pzdk_ic_sgd_on) : activity.getResources().getDrawable(R.mipmap.icon_shanguangdeng_off));
                }

                @Override
                public void onFocusChanged(boolean start) {
                }

                @Override
                public void onPictureTaken(Bitmap bitmap) {
                    String imgMd;

                    try {
                        // createTempFile adds a unique part between the "cropped" prefix and
                        // ".jpg", so repeated shots do not overwrite each other.
                        imgMd = File.createTempFile("cropped", ".jpg", activity.getCacheDir()).getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.showToastShort(e.getMessage());
                        // If the file cannot be created, nothing is saved and no navigation
                        // happens.
                        return;
                    }
                    BitmapUtils.saveFile(imgMd, bitmap);
                    UserConfig.INSTANCE.setPhotoTaken(true);

                    Bundle bundle = new Bundle();
                    FileCopyUtils.refreshDCIM(activity, new File(imgMd));
                    bundle.putString("img_path", imgMd);
                    bundle.putString("img_bar_type", imgBarType);
                    // This activity is not finished here, so going back from CheckRebarActivity
                    // returns to the camera.
                    readyGo(CheckRebarActivity.class, bundle);
                }
            });
        } catch (Exception e) {
            ToastUtil.showToastShort("启动相机失败！");
            finish();
        }
    }


    @Override
    public void onDestroy() {
        if (cameraController != null) {
            cameraController.release();
            cameraController = null;
        }
        if (captureTimer != null) {
            captureTimer.cancel();
            captureTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Release leaves the field null, which makes onResume build a new controller.
        if (cameraController != null) {
            cameraController.release();
            cameraController = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume without a controller builds a new one before resuming it, then reloads the
        // newest local image into the album button.
        if (cameraController == null) {
            initCamera();
        }
        // initCamera can fail before assigning the field, so the value is checked again.
        if (cameraController != null) {
            cameraController.resume();
        }
        loadLatestLocalImage();
    }
}

/*
 * Runs the watermark camera screen. onCreate wires up the camera controller, the buttons and the
 * location client, and shows the template that launchCamera passed in. The template dialog swaps
 * it through onSelect and showTemplate, which also replays the last fix so the new view gets a
 * place at once. The controller's picture callback goes to save. save draws the overlay into a
 * copy of the photo at the photo's scale, writes the file, records it in the album database and
 * copies it to the gallery. The controller follows the activity's resume, pause and destroy.
 */
package com.melririx.watercameralib.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.melririx.watercameralib.R;
import com.melririx.watercameralib.base.BaseLocationWatermarkView;
import com.melririx.watercameralib.data.AddressData;
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.data.WaterMarkData;
import com.melririx.watercameralib.data.WaterMarkItem;
import com.melririx.watercameralib.db.MediaModel;
import com.melririx.watercameralib.dialog.WaterMarkTypeDialog;
import com.selnovel.common.utils.ImageFileWriter;
import com.selnovel.common.utils.MediaSaver;

import org.wysaid.view.CameraRecordGLSurfaceView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import camera.CameraController;
import listener.CameraListener;
import oa.WaterMarkRepository;

/**
 * The watermark camera: the chosen template lies over the preview with the clock, place and
 * weather; a photo is saved with the watermark drawn into it, to the app's album and the gallery.
 */
public class CameraPage extends AppCompatActivity implements WaterMarkTypeDialog.WaterChooseInterface {
    /**
     * Key under which launchCamera puts the Serializable template config and onCreate reads it
     * back.
     */
    private static final String EXTRA_CONFIG = "watermark_config";

    private CameraController controller;
    private FrameLayout container;
    private BaseLocationWatermarkView watermark;
    private AMapLocationClient locationClient;
    /**
     * The newest fix, kept so that a template chosen later can be given a place right away.
     */
    private AMapLocation lastLocation;

    public static void launchCamera(Activity activity, WaterMarkConfigModel config) {
        activity.startActivity(new Intent(activity, CameraPage.class).putExtra(EXTRA_CONFIG, config));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_page);
        container = findViewById(R.id.watermark_container);
        // The controller is built before any listener or button can call it, and onResume, onPause
        // and onDestroy all assume it is set.
        controller = new CameraController(this, new CameraController.CameraConfigBuilder(findViewById(R.id.camera_view)));
        controller.setCameraListener(new CameraListener() {
            @Override
            public void onError(Exception exception) {
                Toast.makeText(CameraPage.this, exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFlashStateChanged(boolean isOn) {
            }

            @Override
            public void onFocusChanged(boolean start) {
            }

            @Override
            public void onPictureTaken(Bitmap bitmap) {
                save(bitmap);
            }
        });
        // The watermark view is created here, before the location listener is registered, so every
        // fix that arrives finds a view. The config must be in the intent, because showTemplate
        // reads its position.
        showTemplate((WaterMarkConfigModel) getIntent().getSerializableExtra(EXTRA_CONFIG));
        findViewById(R.id.btn_shutter).setOnClickListener(v -> controller.takePhoto());
        findViewById(R.id.btn_templates).setOnClickListener(v ->
                WaterMarkTypeDialog.newInstance(this).show(getSupportFragmentManager(), "templates"));
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
        findViewById(R.id.btn_edit).setOnClickListener(v -> editTexts());
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(location -> {
            lastLocation = location;
            // Each fix replaces the place and starts a new weather request for the view now on
            // screen.
            watermark.setLocationStr(location);
        });
        locationClient.startLocation();
    }

    @Override
    public void onSelect(WaterMarkConfigModel config) {
        showTemplate(config);
    }

    private void showTemplate(WaterMarkConfigModel config) {
        // Only one watermark view lives in the container. Removing the old one detaches it, which
        // stops its ticking and any weather request it has open.
        container.removeAllViews();
        watermark = WaterMarkRepository.createView(this, new WaterMarkData(config));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, config.getPosition());
        // 16 dp converted to pixels: on a density-3 screen that is 48 px on each side.
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, margin, margin, margin);
        container.addView(watermark, params);
        // Without this, a newly chosen template would show no place until the next fix arrives.
        if (lastLocation != null) {
            watermark.setLocationStr(lastLocation);
        }
    }

    /**
     * The user's own lines of the template (theme, project, place of the works, content, company,
     * remark) and a place typed by hand, one field each; an empty place keeps the located one.
     */
    private void editTexts() {
        WaterMarkData data = watermark.markData;
        // The order of this list pairs each item with its field by index in the OK handler.
        List<WaterMarkItem> items = Arrays.asList(data.getPro_theme(), data.getPro_name(), data.getPro_location(),
                data.getPro_content(), data.getCompany_name(), data.getPro_remark());
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        List<EditText> fields = new ArrayList<>();
        for (WaterMarkItem item : items) {
            EditText field = new EditText(this);
            field.setHint(item.getTitle());
            // Fields start with the current contents, so pressing OK without changes keeps them.
            field.setText(item.getContent());
            form.addView(field);
            fields.add(field);
        }
        // The place field starts empty, and its hint is the place line's title.
        EditText place = new EditText(this);
        place.setHint(data.getLocation().getTitle());
        form.addView(place);
        new AlertDialog.Builder(this)
                .setTitle("编辑水印")
                .setView(form)
                .setPositiveButton("确定", (dialog, which) -> {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setContent(fields.get(i).getText().toString());
                    }
                    // An empty place field leaves any earlier picked address, and the located
                    // place, untouched.
                    if (place.length() > 0) {
                        watermark.setAddressDataByFake(new AddressData(place.getText().toString()));
                    }
                    // applyData marks the view as edited. From then on every tick shows these
                    // lines with the clock instead of refreshing from the template.
                    watermark.applyData(data);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Draws the watermark where it lies over the preview into the photo, then keeps the photo. */
    private void save(Bitmap photo) {
        // Brings the date and time up to the moment of the shot before drawing.
        watermark.showNow();
        // The photo is copied to a mutable ARGB_8888 bitmap because a Canvas can only draw into a
        // mutable bitmap.
        Bitmap picture = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(picture);
        // The overlay was laid out in container pixels; scaling by photo width over container
        // width maps it onto the photo, and the same factor is used for both axes. For example, a
        // 3000 px photo over a 1080 px container gives a scale of about 2.78. Math.max keeps the
        // divisor at least 1 before the container is laid out.
        float scale = picture.getWidth() / (float) Math.max(container.getWidth(), 1);
        canvas.scale(scale, scale);
        // The translation is applied after the scale, so the offset is also in container pixels: a
        // view at left 48 lands at about 133 photo pixels.
        canvas.translate(watermark.getLeft(), watermark.getTop());
        watermark.draw(canvas);
        long now = System.currentTimeMillis();
        // The same timestamp names the file and is stored as its creation time, which PicShowPage
        // sorts by.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "watermark_" + now + ".jpg");
        // The album record, the gallery copy and the toast happen only when the file was written.
        if (ImageFileWriter.saveBitmap(picture, file)) {
            new MediaModel(file.getPath(), now, watermark.markData.getMarkConfigModel().getTitle()).save();
            MediaSaver.copyFileToGallery(this, file.getPath());
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.resume();
    }

    @Override
    protected void onPause() {
        // The camera is paused before the superclass call, mirroring onResume, which resumes it
        // after.
        controller.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        controller.release();
        // Stops location updates so that no fix reaches the destroyed screen.
        locationClient.stopLocation();
        super.onDestroy();
    }
}

/*
 * Drives the site-tools screens under Robolectric and checks what each one shows for inputs the
 * test feeds it. Tile clicks on WorkSiteFragment are matched to the activities they start. A
 * shadowed MediaRecorder reports a fixed amplitude to the decibel meter. Synthetic touches and
 * sensor events move the protractor, level, compass and AR distance tools, and a shadowed
 * CameraManager records the torch state. setUp runs before each test: it gives LogUtils the
 * application context and grants camera and microphone permission but not location, so only
 * location-gated tiles meet a permission dialog.
 */
package com.melririx.worksite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.EditText;
import android.widget.TextView;

import com.melririx.worksite.activity.CompassActivity;
import com.melririx.worksite.activity.DistanceActivity;
import com.melririx.worksite.activity.DistanceDataActivity;
import com.melririx.worksite.activity.FlashLightActivity;
import com.melririx.worksite.activity.FuncNoiseActivity;
import com.melririx.worksite.activity.ProtractorActivity2;
import com.melririx.worksite.activity.RulerActivity;
import com.melririx.worksite.activity.SanJiaoActivity;
import com.melririx.worksite.activity.SpiritActivity;
import com.melririx.worksite.custom.GuahuaView;
import com.melririx.worksite.fragment.WorkSiteFragment;
import com.selnovel.common.base.GroupActivity;
import com.valrotia.base.dialog.PermissionsDialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

/**
 * FedMicrophone is registered as a shadow for this whole class, so any MediaRecorder created by an
 * activity under test reads its amplitude from the static field below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SiteToolsTest.FedMicrophone.class)
public class SiteToolsTest {
    /** The microphone, hearing the loudness the test feeds it. */
    @Implements(MediaRecorder.class)
    public static class FedMicrophone extends ShadowMediaRecorder {
        /**
         * Static, so a test can set the reading without a handle on the recorder instance the
         * activity creates; it reads zero until a test assigns it.
         */
        static int amplitude;

        /**
         * Returns the fed value on every call, whereas the platform method reports the peak since
         * its previous call, so the meter sees a steady level.
         */
        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    /**
     * Application context from setUp, used to look up SensorManager and CameraManager so sensors
     * and cameras can be registered before activities are built.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Hands the application context to LogUtils before any activity in these tests is built.
        com.valrotia.base.util.LogUtils.INSTANCE.setAppContext(context);
        // Location is deliberately left out of the grant; the compass part of the first test
        // relies on it being absent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void eachTileOpensItsToolOnceItsPermissionIsHeld() {
        // setup() takes the host through create, start and resume, so the fragment added next gets
        // live views that can be clicked.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        WorkSiteFragment tiles = new WorkSiteFragment();
        // commitNow adds the fragment synchronously, so its tiles are findable on the very next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tiles).commitNow();
        // ids and tools are parallel arrays of eight: the tile at ids[i] must start tools[i], e.g.
        // the last one, conTianQi, starts GroupActivity, so a new tile needs an entry at the same
        // index in both.
        int[] ids = {R.id.conShuiPing, R.id.conFenBei, R.id.conZhiChi, R.id.conLiangJiao, R.id.conSanJiao, R.id.conAr, R.id.conSos, R.id.conTianQi};
        Class<?>[] tools = {SpiritActivity.class, FuncNoiseActivity.class, RulerActivity.class, ProtractorActivity2.class,
                SanJiaoActivity.class, DistanceActivity.class, FlashLightActivity.class, GroupActivity.class};
        for (int i = 0; i < ids.length; i++) {
            host.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration checks only
            // the activity started by its own click.
            assertEquals(tools[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        // Without location, the compass tile first says why it needs it.
        host.findViewById(R.id.conZhiNan).performClick();
        // Runs posted main-looper work so the permission dialog's fragment transaction is
        // committed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // No intent was queued: without location granted, the click shows the dialog instead of
        // opening the compass.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        assertTrue(tiles.getChildFragmentManager().findFragmentByTag("gua_hua_dialog") instanceof PermissionsDialog);

        // Rebuilt by a re-creation, the dialog no longer has the tile's answer to hand on, so it closes.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment of the rebuilt manager as the restored WorkSiteFragment, since
        // it is the only fragment the test added.
        Fragment rebuilt = controller.get().getSupportFragmentManager().getFragments().get(0);
        assertNull(rebuilt.getChildFragmentManager().findFragmentByTag("gua_hua_dialog"));
    }

    @Test
    public void decibelMeterShowsTheLoudnessItHears() {
        FedMicrophone.amplitude = 3162; // 20·log10(3162) = 70 dB
        // Frames run with the test clock, so the needle animation ends instead of spinning at once.
        ShadowChoreographer.setPaused(true);
        // The shadow is active before the activity is built, so the meter reads 3162 from its
        // first sample.
        FuncNoiseActivity activity = Robolectric.buildActivity(FuncNoiseActivity.class).setup().get();
        // Twenty-five steps of 200 ms move the test clock 5 s, long enough for samples and the
        // paused-choreographer animation to settle.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // 20·log10(3162) ≈ 69.999, shown rounded as the whole number 70.
        assertEquals("70", ((TextView) activity.findViewById(R.id.tv_cur_decibe)).getText().toString());

        // The toolbar's back arrow closes the page.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation arrow is an ImageButton child of the toolbar with no id to look up, so
        // the children are scanned by type and each ImageButton found is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void protractorArmFollowsTheFingerAboutTheBaseCentre() {
        // visible() attaches the window and lays it out, so the view has a nonzero width and
        // height for the touch coordinates below.
        ProtractorActivity2 activity = Robolectric.buildActivity(ProtractorActivity2.class).setup().visible().get();
        GuahuaView protractor = activity.findViewById(R.id.guahua_view);
        int width = protractor.getWidth();
        int height = protractor.getHeight();
        // The finger up and to the left of the base centre, at 135°.
        long now = SystemClock.uptimeMillis();
        // The touch is 80 px left of the horizontal centre and 80 px above the bottom edge, so dx
        // = −80 and dy = +80 upward, giving atan2(80, −80) = 135°.
        protractor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width / 2f - 80, height - 80, 0));
        // The angle is shown with one decimal and a degree sign, e.g. "135.0°".
        assertEquals("135.0°", ((TextView) activity.findViewById(R.id.tv_protractor_angle)).getText().toString());

        // NATIVE graphics mode renders real pixels, so the drawn arm can be sampled from this
        // bitmap.
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        protractor.draw(new Canvas(picture));
        int onArm = 0;
        // Samples 90 points along the 135° ray from the base centre, offset d·cos 45° ≈ d·0.7071
        // left and up, e.g. d = 100 lands at (width/2 − 71, height − 71).
        for (int d = 20; d < 110; d++) {
            int pixel = picture.getPixel(Math.round(width / 2f - d * 0.7071f), Math.round(height - d * 0.7071f));
            // A sample counts as arm when it is drawn, strongly blue and low in red; more than 40
            // of the 90 must match.
            if (Color.alpha(pixel) > 0 && Color.blue(pixel) > 150 && Color.red(pixel) < 100) onArm++;
        }
        assertTrue("arm pixels: " + onArm, onArm > 40);
    }

    @Test
    public void arMeasureGivesDistanceThenHeight() {
        SensorManager sensors = context.getSystemService(SensorManager.class);
        // The orientation sensor is registered before the activity is built, so the activity finds
        // it when it looks sensors up.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        DistanceActivity activity = Robolectric.buildActivity(DistanceActivity.class).setup().get();
        EditText height = activity.findViewById(R.id.distance_height);
        // An eleven-digit height is rejected with the toast asserted below; the test then types a
        // valid 150.
        height.setText("99999999999");
        activity.findViewById(R.id.btn).performClick();
        assertEquals("请输入身高", ShadowToast.getTextOfLatestToast());
        height.setText("150");

        // values[1] is the pitch; the expected 1.500 m equals the 1.5 m height × tan 45°.
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{0, -45, 0}).build());
        // The first click records the distance; the second click, after a new pitch, opens the
        // results page.
        activity.findViewById(R.id.btn).performClick();
        assertTrue(((TextView) activity.findViewById(R.id.distance)).getText().toString().contains("1.500 m"));

        // At −120° the expected 2.366 m equals 1.5 m + 1.5 m × tan(120° − 90°) = 1.5 + 0.866.
        activity.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{0, -120, 0}).build());
        activity.findViewById(R.id.btn).performClick();
        Intent results = shadowOf(activity).getNextStartedActivity();
        assertEquals(DistanceDataActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("2.366 m", results.getStringExtra(DistanceDataActivity.KEY_TARGET_HEIGHT));
    }

    /**
     * Registers a shadow sensor of the given type with SensorManager; it must run before an
     * activity is built for that activity to find the sensor.
     */
    private static Sensor addSensor(SensorManager sensors, int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    /**
     * Calls the listener directly instead of going through SensorManager delivery, so each reading
     * is applied before the next line runs.
     */
    private static void feed(SensorEventListener listener, Sensor sensor, float... values) {
        listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    @Test
    public void levelAndCompassFollowTheSensors() {
        SensorManager sensors = context.getSystemService(SensorManager.class);
        Sensor accelerometer = addSensor(sensors, Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(sensors, Sensor.TYPE_MAGNETIC_FIELD);

        SpiritActivity level = Robolectric.buildActivity(SpiritActivity.class).setup().get();
        feed(level, magnetometer, 0, 20, -40);
        feed(level, accelerometer, 0, 4.905f, 8.496f); // top edge raised by 30°
        // Gravity split for a 30° tilt: 9.81·sin 30° = 4.905 on y and 9.81·cos 30° ≈ 8.496 on z.
        String tilt = ((TextView) level.findViewById(R.id.tv_tilt)).getText().toString();
        // The pattern allows "-0.0" as well as "0.0" for X, since rounding a tiny negative angle
        // can keep its sign.
        assertTrue(tilt, tilt.matches("X: -?0\\.0°  Y: -30\\.0°"));

        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        TextView heading = compass.findViewById(R.id.tv_heading);
        // Gravity straight along z means the phone lies flat; with the field along +y and down
        // into the ground, the heading is 0°.
        feed(compass, accelerometer, 0, 0, 9.81f);
        feed(compass, magnetometer, 0, 20, -40);
        assertEquals("北 0°", heading.getText().toString());
        feed(compass, magnetometer, -20, 0, -40); // north lies to the phone's left: it points east
        // A field along −x puts north on the phone's left, so the top edge faces 90°.
        assertEquals("东 90°", heading.getText().toString());
    }

    @Test
    public void torchAndSosToggleTheTorchAndStopWithThePage() {
        CameraManager cameras = context.getSystemService(CameraManager.class);
        // Registers camera "0" with default characteristics so the torch calls on id "0" have a
        // camera to act on.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ActivityController<FlashLightActivity> controller = Robolectric.buildActivity(FlashLightActivity.class).setup();
        FlashLightActivity activity = controller.get();

        // Two clicks on the switch turn the torch on and then off again.
        activity.findViewById(R.id.flash_switch).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        activity.findViewById(R.id.flash_switch).performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        activity.findViewById(R.id.ivSos).performClick();
        // Runs the SOS step that was posted, which turns the torch on.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Tearing the page down must end the SOS loop; 3 s of test clock then confirms no queued
        // step turns the torch back on.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}

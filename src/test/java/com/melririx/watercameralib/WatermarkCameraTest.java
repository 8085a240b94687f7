package com.melririx.watercameralib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melririx.watercameralib.activity.CameraPage;
import com.melririx.watercameralib.data.WaterMarkConfigModel;
import com.melririx.watercameralib.db.MediaModel;
import com.melririx.watercameralib.fragment.TabWaterMark;
import com.melririx.watercameralib.watermark.checkwork.CheckWork_08;
import com.melririx.watercameralib.watermark.checkwork.CheckWork_09;
import com.melririx.watercameralib.watermark.home.Home_01;
import com.valrotia.base.util.LogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import oa.WaterMarkRepository;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WatermarkCameraTest.FedGeocoder.class)
public class WatermarkCameraTest {
    /** The device's geocoder, answering with the address the test fed it. */
    @Implements(Geocoder.class)
    public static class FedGeocoder {
        static List<Address> addresses = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        LogUtils.INSTANCE.setAppContext(context);
        LitePal.initialize(context);
        Backend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private CameraPage openCamera(String key) {
        WaterMarkConfigModel config = null;
        for (WaterMarkConfigModel model : WaterMarkRepository.getDefaults()) {
            if (model.getKey().equals(key)) {
                config = model;
            }
        }
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CameraPage.launchCamera(home, config);
        return Robolectric.buildActivity(CameraPage.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static View overlay(CameraPage page) {
        return ((FrameLayout) page.findViewById(R.id.watermark_container)).getChildAt(0);
    }

    @Test
    public void templateTapOpensTheCameraWithThatTemplate() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabWaterMark()).commitNow();
        RecyclerView grid = host.findViewById(R.id.rcvData);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();

        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraPage.class.getName(), camera.getComponent().getClassName());
        CameraPage page = Robolectric.buildActivity(CameraPage.class, camera).setup().get();
        assertTrue(overlay(page) instanceof Home_01);
    }

    @Test
    public void locatedAddressAndItsWeatherShowOnTheWatermark() throws Exception {
        Address address = new Address(Locale.CHINA);
        address.setLocality("北京");
        address.setSubLocality("朝阳区");
        address.setThoroughfare("建国路");
        FedGeocoder.addresses = Collections.singletonList(address);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.46);
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        CameraPage page = openCamera("check_work_08");
        TextView location = overlay(page).findViewById(R.id.tvLocation);
        TextView weather = overlay(page).findViewById(R.id.tvWeather);
        assertTrue(location.getText().toString(), location.getText().toString().endsWith("北京朝阳区建国路"));
        Backend.waitFor(() -> "晴 6℃".contentEquals(weather.getText()));
    }

    @Test
    public void captureKeepsOnePhotoWithTheWatermarkDrawnIn() throws Exception {
        CameraPage page = openCamera("check_work_08");
        View mark = overlay(page);
        page.findViewById(R.id.btn_shutter).performClick();
        Backend.waitFor(() -> LitePal.where().find(MediaModel.class).size() == 1);

        File[] saved = page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        Bitmap photo = BitmapFactory.decodeFile(saved[0].getPath());
        int inMark = photo.getPixel(mark.getLeft() + mark.getWidth() / 2, mark.getTop() + mark.getHeight() / 2);
        int outside = photo.getPixel(photo.getWidth() / 2, 5);
        assertNotEquals(Color.red(outside), Color.red(inMark), 8);
    }

    @Test
    public void switchingTemplateInTheDialogChangesTheOverlay() {
        CameraPage page = openCamera("check_work_08");
        assertTrue(overlay(page) instanceof CheckWork_08);
        page.findViewById(R.id.btn_templates).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = page.getSupportFragmentManager().findFragmentByTag("templates").requireView();
        dialog.findViewById(R.id.tab_check_in).performClick();
        RecyclerView grid = dialog.findViewById(R.id.rvWatermark);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay(page) instanceof CheckWork_09);
    }
}

/*
 * Robolectric tests, with native graphics, for the watermark camera reached from tab 1 of the main
 * screen. startCamera walks the full path: tap a template tile, confirm the "qx" explanation
 * dialog, grant the all-files app op on the settings page the app opened, tap the tile again, and
 * build CameraPage from the intent it started. Location comes from two places:
 * ShadowLocationManager gets a fix, and FedGeocoder, a shadow whose static fields feedFix sets,
 * answers for it. Saved photos are checked two ways, as MediaModel rows in LitePal and as files in
 * the app's external Pictures directory.
 */
package com.melririx.watercameralib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melririx.mymain.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melririx.watercameralib.activity.CameraPage;
import com.melririx.watercameralib.activity.PicShowPage;
import com.melririx.watercameralib.db.MediaModel;
import com.melririx.watercameralib.fragment.TabWaterMark;
import com.melririx.watercameralib.watermark.checkwork.CheckWork_08;
import com.melririx.watercameralib.watermark.checkwork.CheckWork_09;
import com.melririx.watercameralib.watermark.home.Home_01;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.wysaid.view.CameraRecordGLSurfaceView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oa.WaterMarkRepository;
import testsupport.Backend;
import testsupport.Launcher;

/** Tab 2, from the launcher: the template grid, the camera page's overlay (place, weather, typed texts) and its photos, shown by 我的图片. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WatermarkCameraTest.FedGeocoder.class)
public class WatermarkCameraTest {
    /** The device's geocoder, answering with the address the test fed it. */
    @Implements(Geocoder.class)
    public static class FedGeocoder {
        /**
         * Returned by every getFromLocation call; feedFix replaces it with a one-address list.
         */
        static List<Address> addresses = Collections.emptyList();
        /**
         * Counts geocoder calls; a test resets it to 0 and then compares it with an exact number.
         */
        static int asked;

        /**
         * Ignores the coordinates and maxResults and returns the same list for any point.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            asked++;
            return addresses;
        }
    }

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        Backend.start();
        // Grants camera and both location permissions up front; all-files access is then the only
        // gate left before the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registers an external storage directory for the photos to be written to.
        ShadowEnvironment.addExternalDir("sdcard");
        // A fresh install: all-files access is off until the user turns it on in the settings.
        setAllFilesAccess(AppOpsManager.MODE_DEFAULT);
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this uid and package: MODE_DEFAULT in setUp,
     * MODE_ALLOWED once the settings page is passed.
     */
    private void setAllFilesAccess(int mode) {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName(), mode);
    }

    /**
     * Runs every task queued on the main looper, so work posted by a click is finished before the
     * test asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapTile(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.rcvData);
        // Measuring with 0 specs (unspecified) and laying out at 1080x1920 makes the RecyclerView
        // create its child views; the tapped position must be among them.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(position).performClick();
        idle();
    }

    /**
     * The system's all-files access page that the app opened: it offers its switch only to the app
     * it names, if that app declares the permission; the user turns it on.
     */
    private void turnOnAllFilesAccess(Intent settingsPage) throws Exception {
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settingsPage.getAction());
        assertEquals("package:" + context.getPackageName(), settingsPage.getDataString());
        // requestedPermissions is the manifest's list; the assertion fails if
        // MANAGE_EXTERNAL_STORAGE is not declared there.
        String[] declared = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(declared).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE));
        setAllFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    /**
     * From the launcher, the 水印 tab's tile of the template [key]: on a fresh install the app first
     * explains and opens the all-files access page; once that is on, the tile opens the camera.
     */
    private CameraPage openCamera(String key) throws Exception {
        return startCamera(key).get();
    }

    /**
     * Returns the controller rather than the activity, so tests can drive the lifecycle (pause,
     * stop, recreate).
     */
    private ActivityController<CameraPage> startCamera(String key) throws Exception {
        MainActivity main = Launcher.tab(Launcher.mainScreen(), 1);
        int position = 0;
        while (!WaterMarkRepository.getDefaults().get(position).getKey().equals(key)) position++;
        // Access is still MODE_DEFAULT here, so this first tap shows the "qx" dialog in
        // TabWaterMark's child fragment manager, not the camera.
        tapTile(main, position);
        Fragment tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TabWaterMark).findFirst().get();
        DialogFragment why = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("qx");
        ((AlertDialog) why.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button's click started the settings page; turnOnAllFilesAccess checks its
        // action and package URI and then grants the app op.
        turnOnAllFilesAccess(shadowOf(main).getNextStartedActivity());

        tapTile(main, position);
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraPage.class.getName(), camera.getComponent().getClassName());
        // setup() runs create, start, resume and makes the page visible, so the overlay and camera
        // view exist for the caller.
        return Robolectric.buildActivity(CameraPage.class, camera).setup();
    }

    private static View overlay(CameraPage page) {
        // The overlay is the first child of watermark_container; tests identify the template by
        // its class.
        return ((FrameLayout) page.findViewById(R.id.watermark_container)).getChildAt(0);
    }

    @Test
    public void templateTileOpensTheCameraWithThatTemplateOnceStorageIsAllowed() throws Exception {
        assertTrue(overlay(openCamera("home_01")) instanceof Home_01);
    }

    /** The device's location: a fix at the given point, which its geocoder names [city]朝阳区建国路 (a city as Android names it, 北京市). */
    private void feedFix(String city, double latitude, double longitude) {
        Address address = new Address(Locale.CHINA);
        // Locality, sub-locality and thoroughfare together give the text "北京市朝阳区建国路" that the
        // home_01 overlay shows for 北京市.
        address.setLocality(city);
        address.setSubLocality("朝阳区");
        address.setThoroughfare("建国路");
        FedGeocoder.addresses = Collections.singletonList(address);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        ShadowLocationManager device = shadowOf(context.getSystemService(LocationManager.class));
        // The last known location serves reads made when the page opens; simulateLocation reaches
        // listeners already registered.
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        device.simulateLocation(fix);
        idle();
    }

    @Test
    public void aFixShowsItsPlaceOnATemplateThatOnlyListsIt() throws Exception {
        // The fix is fed before the camera opens, so the page's first reading already has it.
        feedFix("北京市", 39.91, 116.46);
        CameraPage page = openCamera("home_01");
        idle();
        assertEquals("北京市朝阳区建国路", ((TextView) overlay(page).findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void locatedAddressAndItsWeatherShowOnTheWatermark() throws Exception {
        feedFix("北京市", 39.91, 116.46);
        CameraPage page = openCamera("check_work_08");
        TextView location = overlay(page).findViewById(R.id.tvLocation);
        TextView weather = overlay(page).findViewById(R.id.tvWeather);
        // Only the end of the text is checked, since this template may put something before the
        // address.
        assertTrue(location.getText().toString(), location.getText().toString().endsWith("北京市朝阳区建国路"));
        Backend.waitFor(() -> "晴 6℃".contentEquals(weather.getText()));

        // A new place whose weather the service lacks shows no weather, not the old place's.
        feedFix("无名镇", 30.0, 100.0);
        // The text must become empty for a fix whose weather the backend has no answer for.
        Backend.waitFor(() -> weather.getText().length() == 0);
    }

    /** Opens the camera's 编辑 dialog, types each [hint, text] pair into its field and presses 确定. */
    private static void edit(CameraPage page, String... hintsAndTexts) {
        page.findViewById(R.id.btn_edit).performClick();
        idle();
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        // Walks the varargs in steps of two as hint and text; an odd count would read past the
        // end.
        for (int i = 0; i < hintsAndTexts.length; i += 2) {
            assertTrue(fill(editor.getWindow().getDecorView(), hintsAndTexts[i], hintsAndTexts[i + 1]));
        }
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void typedTextsShowWithTheClockOnTheOverlayAndInTheSavedPhoto() throws Exception {
        CameraPage page = openCamera("home_05");
        View mark = overlay(page);
        TextView content = mark.findViewById(R.id.tv_content);
        // A first photo is taken before the edit, so its text band can be compared with one taken
        // after.
        page.findViewById(R.id.btn_shutter).performClick();
        Backend.waitFor(() -> LitePal.where().find(MediaModel.class).size() == 1);

        // The minute strings taken before and after the edit bracket it, so the shown clock
        // matches one of them even if the minute rolls over in between.
        String before = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        edit(page, "施工内容", "浇筑二层楼板", "地点", "上海市浦东新区");
        String after = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        assertEquals("浇筑二层楼板", content.getText().toString());
        assertEquals("上海市浦东新区", ((TextView) mark.findViewById(R.id.tv_location)).getText().toString());
        String shown = ((TextView) mark.findViewById(R.id.tv_date)).getText() + " " + ((TextView) mark.findViewById(R.id.tv_time)).getText();
        assertTrue(shown, shown.equals(before) || shown.equals(after));

        page.findViewById(R.id.btn_shutter).performClick();
        Backend.waitFor(() -> LitePal.where().find(MediaModel.class).size() == 2);
        File[] photos = page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        // Sorting by path is assumed to give capture order: photos[0] is the shot before the edit
        // and photos[1] the one after.
        Arrays.sort(photos);
        // The band is the content view's rows in the page's coordinates, the overlay's top plus
        // the view's top within it; this assumes the photo's pixels line up with the view's.
        int top = mark.getTop() + content.getTop();
        int bottom = top + content.getHeight();
        // The edited shot must have more than 50 extra light pixels in that band, since the typed
        // text adds light pixels there.
        assertTrue(ink(photos[1], top, bottom) > ink(photos[0], top, bottom) + 50);
    }

    @Test
    public void afterAnEditWithNoPlaceTheOverlayFollowsEachNewFixOnce() throws Exception {
        feedFix("杭州市", 30.27, 120.15);
        CameraPage page = openCamera("home_01");
        edit(page, "主题", "三号楼主体结构");
        // Only geocoder calls made after the second fix are counted.
        FedGeocoder.asked = 0;
        feedFix("广州市", 23.13, 113.32);
        // Advances the looper one second; exactly one geocode must happen for that fix, and the
        // place must follow it even though the edit changed the topic.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, FedGeocoder.asked);
        assertEquals("广州市朝阳区建国路", ((TextView) overlay(page).findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void aTypedPlaceKeepsTheTemplatesLabel() throws Exception {
        CameraPage page = openCamera("home_02");
        edit(page, "地点", "上海市浦东新区");
        // The typed place keeps the template's "地点: " prefix instead of replacing the whole text.
        assertEquals("地点: 上海市浦东新区", ((TextView) overlay(page).findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void myPicturesCardShowsTheSavedPhotosNewestFirst() throws Exception {
        CameraPage page = openCamera("home_01");
        page.findViewById(R.id.btn_shutter).performClick();
        Backend.waitFor(() -> LitePal.where().find(MediaModel.class).size() == 1);
        // A few milliseconds between shots, so the two captures don't fall in the same
        // millisecond.
        Thread.sleep(5);
        page.findViewById(R.id.btn_shutter).performClick();
        Backend.waitFor(() -> LitePal.where().find(MediaModel.class).size() == 2);
        File[] photos = page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        Arrays.sort(photos);

        MainActivity main = Launcher.tab(Launcher.mainScreen(), 4);
        // conPic is the 我的图片 card on tab 4; its click must start PicShowPage.
        main.findViewById(com.melririx.modelmain.R.id.conPic).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PicShowPage.class.getName(), opened.getComponent().getClassName());
        RecyclerView shown = Robolectric.buildActivity(PicShowPage.class, opened).setup().get().findViewById(R.id.rcvPics);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) shown.getAdapter();
        assertEquals(2, list.getItemCount());
        // Newest first: the adapter's first item is the later shot, photos[1], and its second item
        // the earlier one.
        assertEquals(photos[1].getPath(), ((MediaModel) list.getItem(0)).getPath());
        assertEquals(photos[0].getPath(), ((MediaModel) list.getItem(1)).getPath());
        shown.measure(0, 0);
        shown.layout(0, 0, 1080, 1920);
        // Once laid out, the first row is an ImageView; the test waits until its drawable has been
        // loaded.
        Backend.waitFor(() -> ((ImageView) shown.getChildAt(0)).getDrawable() != null);
    }

    /** Types [text] into the editor's field whose hint is [hint]; false when there is none. */
    private static boolean fill(View root, String hint, String text) {
        // Searches depth-first and stops at the first EditText whose hint equals the given text.
        if (root instanceof EditText && hint.contentEquals(((EditText) root).getHint())) {
            ((EditText) root).setText(text);
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (fill(((ViewGroup) root).getChildAt(i), hint, text)) return true;
            }
        }
        return false;
    }

    /** How many light (text) pixels the photo has between two rows. */
    private static int ink(File photo, int top, int bottom) {
        Bitmap picture = BitmapFactory.decodeFile(photo.getPath());
        int count = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                // A red channel above 200 counts as light; the rows scanned must lie inside the
                // bitmap, or getPixel throws.
                if (Color.red(picture.getPixel(x, y)) > 200) count++;
            }
        }
        return count;
    }

    @Test
    public void captureKeepsOnePhotoWithTheWatermarkDrawnIn() throws Exception {
        CameraPage page = openCamera("check_work_08");
        View mark = overlay(page);
        page.findViewById(R.id.btn_shutter).performClick();
        Backend.waitFor(() -> LitePal.where().find(MediaModel.class).size() == 1);

        File[] saved = page.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected for one shutter press.
        assertEquals(1, saved.length);
        Bitmap photo = BitmapFactory.decodeFile(saved[0].getPath());
        // Samples the photo at the overlay's centre, in page coordinates, and compares it with a
        // pixel five rows from the top in the middle column.
        int inMark = photo.getPixel(mark.getLeft() + mark.getWidth() / 2, mark.getTop() + mark.getHeight() / 2);
        int outside = photo.getPixel(photo.getWidth() / 2, 5);
        // With a delta of 8, the two red channels must differ by more than 8 for the assertion to
        // pass.
        assertNotEquals(Color.red(outside), Color.red(inMark), 8);
    }

    @Test
    public void switchingTemplateInTheDialogChangesTheOverlay() throws Exception {
        CameraPage page = openCamera("check_work_08");
        assertTrue(overlay(page) instanceof CheckWork_08);
        // The templates button adds a dialog fragment tagged "templates", which
        // pickSecondCheckInTemplate finds by that tag.
        page.findViewById(R.id.btn_templates).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pickSecondCheckInTemplate(page);
    }

    @Test
    public void aTemplateDialogRebuiltByARotationStillSwitchesTheOverlay() throws Exception {
        ActivityController<CameraPage> camera = startCamera("check_work_08");
        camera.get().findViewById(R.id.btn_templates).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreates the activity while the dialog is open; the fragment manager rebuilds the
        // dialog, and the test requires that it still switches the new page's overlay.
        CameraPage page = camera.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay(page) instanceof CheckWork_08);
        pickSecondCheckInTemplate(page);
    }

    private static void pickSecondCheckInTemplate(CameraPage page) {
        // requireView throws if the restored dialog has no view.
        View dialog = page.getSupportFragmentManager().findFragmentByTag("templates").requireView();
        dialog.findViewById(R.id.tab_check_in).performClick();
        RecyclerView grid = dialog.findViewById(R.id.rvWatermark);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // Picks the tile at index 1 on the check-in tab, which must turn the overlay into
        // CheckWork_09.
        grid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay(page) instanceof CheckWork_09);
    }

    @Test
    public void theCameraIsClosedWhileThePageIsAwayAndOpenedOnReturn() throws Exception {
        ActivityController<CameraPage> camera = startCamera("home_01");
        CameraRecordGLSurfaceView preview = camera.get().findViewById(R.id.camera_view);
        // The camera must be closed once the page is paused and stopped, and open again after
        // restart and resume.
        camera.pause().stop();
        assertFalse(preview.isCameraOpen());
        camera.restart().resume();
        assertTrue(preview.isCameraOpen());
    }
}

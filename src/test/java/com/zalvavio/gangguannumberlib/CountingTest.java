/*
 * Drives the rebar counting flow under Robolectric with native graphics. A drawn photo of five
 * light discs is saved, handed to the camera screen as if picked from the album, and passed on to
 * CheckRebarActivity, which gets its count from the local backend started in setUp and must show
 * 5. The tests then check which camera type a tile opens, the dialog a non-VIP user sees at the
 * shutter, the cover pen with its undo and redo, and a saved count as it moves through LitePal,
 * the history list, the edit screen and deletion. Results that arrive asynchronously are awaited
 * with Backend.waitFor, which runs the main looper between polls.
 */
package com.zalvavio.gangguannumberlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Process;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selnovel.common.utils.ImageFileWriter;
import com.valrotia.base.RootApp;
import com.valrotia.base.util.LogUtils;
import com.zalvavio.gangguannumberlib.activity.CameraCatchActivity;
import com.zalvavio.gangguannumberlib.activity.CheckRebarActivity;
import com.zalvavio.gangguannumberlib.activity.PointResultActivity;
import com.zalvavio.gangguannumberlib.activity.RebarShowActivity;
import com.zalvavio.gangguannumberlib.bean.RebarSaveBean;
import com.zalvavio.gangguannumberlib.fragment.GuangGuanFragment;
import com.zalvavio.gangguannumberlib.util.DragRectView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import testsupport.Backend;
import util.ImagePicker;

/**
 * Native graphics mode gives real pixels for Bitmap drawing, JPEG saving and view drawing, which
 * the server count and the cover pen strokes work on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CountingTest {

    @Before
    public void setUp() throws Exception {
        LogUtils.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        RootApp.o = RuntimeEnvironment.getApplication();
        // LitePal is initialised with this run's application, so the save and delete checks query
        // a database bound to it.
        LitePal.initialize(RuntimeEnvironment.getApplication());
        // Backend.start points the app's server settings at the local server; it runs before any
        // activity is built, so their requests go there.
        Backend.start();
    }

    /** A photo of five bar ends in a row, 100 px apart. */
    private static String photoOfFiveBars() {
        // The photo is 520 × 300, with disc centres at x = 60, 160, 260, 360 and 460 and radius
        // 25, which leaves a 35 px dark margin on both sides (60 − 25 and 520 − 485).
        Bitmap photo = Bitmap.createBitmap(520, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 40, 40));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A light colour on dark grey, so the discs stand out from the background.
        paint.setColor(Color.rgb(200, 190, 170));
        Canvas canvas = new Canvas(photo);
        for (int i = 0; i < 5; i++) {
            canvas.drawCircle(60 + i * 100, 150, 25, paint);
        }
        // The same cache file name is reused, so each call overwrites the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery_bars.jpg");
        ImageFileWriter.saveBitmap(photo, file);
        return file.getPath();
    }

    /** The tile "钢筋" (code "0") opens the camera; the album hands it a photo, which is counted. */
    private CheckRebarActivity countFromGallery() throws Exception {
        // A plain Activity does the launching so the intent from CameraCatchActivity.launch can be
        // taken from its shadow; "0" is the type code that the history test later filters on.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CameraCatchActivity.launch(home, "0");
        CameraCatchActivity camera = Robolectric.buildActivity(CameraCatchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // camera_change opens the album picker, and the picker's result listener is then called
        // directly with the saved photo in place of a user's choice.
        camera.findViewById(R.id.camera_change).performClick();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photoOfFiveBars());
        ImagePicker.getInstance().getResultListener().onResult(picked);
        // The camera screen answers the pick by starting CheckRebarActivity, and that intent is
        // used to build it.
        Intent check = shadowOf(camera).getNextStartedActivity();
        CheckRebarActivity activity = Robolectric.buildActivity(CheckRebarActivity.class, check).setup().get();
        TextView size = activity.findViewById(R.id.rebar_size);
        // The count arrives asynchronously; waitFor polls up to 400 times, 25 ms apart (about 10
        // s), until the label reads 5, and fails otherwise.
        Backend.waitFor(() -> "5".contentEquals(size.getText()));
        return activity;
    }

    @Test
    public void tileOpensTheCameraForItsTypeOnceAllowed() {
        // Camera permission, external storage and all-files access are all allowed beforehand, so
        // the tile's click goes straight to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GuangGuanFragment()).commitNow();
        RecyclerView tiles = host.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 × 1920 makes the RecyclerView create its item views, so
        // getChildAt(3) reaches the fourth tile.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 1080, 1920);
        assertEquals("工字钢", ((TextView) tiles.getChildAt(3).findViewById(R.id.tvTitle)).getText().toString());

        tiles.getChildAt(3).performClick();
        Intent camera = shadowOf(host).getNextStartedActivity();
        assertEquals(CameraCatchActivity.class.getName(), camera.getComponent().getClassName());
        // The tile at index 3 carries type code "4", so a tile's type code is not its list
        // position.
        assertEquals("4", camera.getStringExtra("img_bar_type"));
    }

    @Test
    public void shutterOffersTheFreePhotoToAUserWhoIsNotVip() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CameraCatchActivity.launch(home, "0");
        CameraCatchActivity camera = Robolectric.buildActivity(CameraCatchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The shutter opens a dialog whose times_remind shows 1.
        camera.findViewById(R.id.camera_photo).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) dialog.findViewById(R.id.times_remind)).getText().toString());

        // btn_left accepts the free photo; capturing and writing the file finish asynchronously,
        // so the test waits until an activity start is queued, then checks that the image file is
        // non-empty and that the photo-taken flag is set.
        dialog.findViewById(R.id.btn_left).performClick();
        Backend.waitFor(() -> shadowOf(camera).peekNextStartedActivity() != null);
        Intent check = shadowOf(camera).getNextStartedActivity();
        assertEquals(CheckRebarActivity.class.getName(), check.getComponent().getClassName());
        assertTrue(new File(check.getStringExtra("img_path")).length() > 0);
        assertTrue(com.valrotia.base.util.UserConfig.INSTANCE.isPhotoTaken());
    }

    @Test
    public void galleryPhotoIsCountedByTheServer() throws Exception {
        CheckRebarActivity activity = countFromGallery();
        assertEquals("数钢筋", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A stroke of the cover pen down through the first bar (centre 60,150 in the photo), in moves of [step]. */
    private static void strokeThroughTheFirstBar(DragRectView view, int step) {
        // Maps photo coordinates onto the view as the shorter side over the longer, minus 0.08;
        // for a 1080 × 1920 view that gives 0.5625 − 0.08 = 0.4825, so the photo point (60, 150)
        // lands near (29, 72).
        float scale = view.getWidth() > view.getHeight() ? view.getHeight() / (float) view.getWidth()
                : view.getWidth() / (float) view.getHeight();
        scale -= 0.08f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 60 * scale, 110 * scale, 0));
        // Moves run from photo y 110 to 190, crossing the disc (150 ± 25) from top to bottom; a
        // step of 10 gives eight moves (120 … 190) and a step of 2 gives forty.
        for (int y = 110 + step; y <= 190; y += step) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60 * scale, y * scale, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60 * scale, 190 * scale, 0));
    }

    /** The cover pen's button that shows [label]. */
    private static View labelled(Activity page, String label) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The label's text view sits inside the button, so its parent takes the click; the first
        // match is used.
        return (View) found.get(0).getParent();
    }

    @Test
    public void coverPenTakesABarOutOfTheCountAndItsUndoAndRedoWork() throws Exception {
        CheckRebarActivity activity = countFromGallery();
        DragRectView view = activity.findViewById(R.id.drag_rect);
        // An offscreen canvas the size of the view; after each save below, the view is drawn into
        // it before the count label is read.
        Canvas screen = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(screen);
        view.draw(screen);
        TextView size = activity.findViewById(R.id.rebar_size);
        assertEquals("5", size.getText().toString());

        // First round: a stroke followed by undo leaves nothing covered, so after saving the count
        // stays at 5.
        activity.findViewById(R.id.rebar_cover_pen).performClick();
        strokeThroughTheFirstBar(view, 10);
        labelled(activity, "撤销").performClick();
        activity.findViewById(R.id.zhexia_save).performClick();
        view.draw(screen);
        assertEquals("5", size.getText().toString());

        // Second round: undo then redo brings the stroke back, so the bar under it is removed and
        // the count drops to 4.
        activity.findViewById(R.id.rebar_cover_pen).performClick();
        strokeThroughTheFirstBar(view, 10);
        labelled(activity, "撤销").performClick();
        labelled(activity, "恢复").performClick();
        activity.findViewById(R.id.zhexia_save).performClick();
        view.draw(screen);
        assertEquals("4", size.getText().toString());

        // A slow stroke, each move under 5 units, takes the bar out as well.
        activity.findViewById(R.id.rebar_cover_pen).performClick();
        // The stroke left from the second round is undone first, so the count is back at 5 before
        // the slow stroke is tried.
        labelled(activity, "撤销").performClick();
        activity.findViewById(R.id.zhexia_save).performClick();
        view.draw(screen);
        assertEquals("5", size.getText().toString());
        activity.findViewById(R.id.rebar_cover_pen).performClick();
        // A step of 2 sends forty small moves instead of eight larger ones, and the count must
        // still drop to 4.
        strokeThroughTheFirstBar(view, 2);
        activity.findViewById(R.id.zhexia_save).performClick();
        view.draw(screen);
        assertEquals("4", size.getText().toString());
    }

    @Test
    public void savedCountIsInHistoryUnderItsTypeAndCanBeEditedAndDeleted() throws Exception {
        CheckRebarActivity counted = countFromGallery();
        // A tap with the cover pen leaves a stroke of no length.
        counted.findViewById(R.id.rebar_cover_pen).performClick();
        DragRectView view = counted.findViewById(R.id.drag_rect);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same view point (5, 5), with no move between them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        counted.findViewById(R.id.zhexia_save).performClick();
        // rebar_save stores the result and the activity finishes, and waitFor polls until
        // isFinishing is true.
        counted.findViewById(R.id.rebar_save).performClick();
        Backend.waitFor(counted::isFinishing);
        // There must be exactly one row under type "0", the code passed to
        // CameraCatchActivity.launch.
        List<RebarSaveBean> saved = LitePal.where("barType = ?", "0").find(RebarSaveBean.class);
        assertEquals(1, saved.size());

        // History opens on page 0; its list fills asynchronously, so the test waits for a single
        // row whose number reads 5.
        PointResultActivity history = Robolectric.buildActivity(PointResultActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = history.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        RecyclerView list = history.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getChildCount() == 1);
        assertEquals("5", ((TextView) list.getChildAt(0).findViewById(R.id.tvNum)).getText().toString());
        // Tapping the row opens RebarShowActivity, and its edit button opens CheckRebarActivity
        // again with the saved count of 5.
        list.getChildAt(0).performClick();
        Intent show = shadowOf(history).getNextStartedActivity();

        RebarShowActivity shown = Robolectric.buildActivity(RebarShowActivity.class, show).setup().get();
        shown.findViewById(R.id.show_edit).performClick();
        CheckRebarActivity edit = Robolectric.buildActivity(CheckRebarActivity.class, shadowOf(shown).getNextStartedActivity()).setup().get();
        assertEquals("5", ((TextView) edit.findViewById(R.id.rebar_size)).getText().toString());

        // show_del adds a fragment tagged "delete", and idling commits it so requireView succeeds;
        // tapping tvDelete removes the row at once, since no wait comes before the check.
        shown.findViewById(R.id.show_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View delete = shown.getSupportFragmentManager().findFragmentByTag("delete").requireView().findViewById(R.id.tvDelete);
        delete.performClick();
        assertEquals(0, LitePal.where("barType = ?", "0").find(RebarSaveBean.class).size());
    }
}

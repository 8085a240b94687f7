/*
 * Checks the image picker and the cropper against images the test writes into the app's files
 * directory. MediaStoreProvider, registered under MediaStore's authority, keeps the inserted rows
 * and answers paged Bundle queries newest first, so the picker grid lists exactly what the test
 * put there. ImagePicker starts MultiSelectorActivity from a plain caller activity; after a
 * re-creation the test waits for the grid, taps a cell and checks that the path reaches both the
 * onResult callback and the result intent. The crop test gives ClipImageActivity a wide image and
 * checks that the saved file is square.
 */
package com.mitenia.medialib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mitenia.medialib.activity.MultiSelectorActivity;
import com.mitenia.medialib.clipimage.ClipImageActivity;
import com.selnovel.common.utils.ImageFileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.ImagePicker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPickerTest {

    /**
     * Writes a solid-colour bitmap of the given size to filesDir under the given name; the
     * returned file's path is what the store rows point to.
     */
    private static File photo(String name, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(120, 90, 60));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageFileWriter.saveBitmap(bitmap, file);
        return file;
    }

    @Test
    public void pickedPhotoFromTheMediaStoreReachesTheCaller() throws Exception {
        File newest = photo("rebar_2.jpg", 400, 300);
        File older = photo("rebar_1.jpg", 400, 300);
        // The provider is registered before the inserts, since they go through the content
        // resolver to this authority.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // DATE_ADDED 100 and 200: sorted newest first, rebar_2 comes before rebar_1 whatever order
        // the files were written in.
        putInMediaStore(older, 100);
        putInMediaStore(newest, 200);

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // onResult collects the paths the picker hands back, so they can be compared after the
        // tap.
        ImagePicker.create(caller).setType(1).onResult(picked::addAll).start();
        Intent pickerIntent = shadowOf(caller).getNextStartedActivity();
        ActivityController<MultiSelectorActivity> controller = Robolectric.buildActivity(MultiSelectorActivity.class, pickerIntent).setup();
        // A re-creation (a theme or locale change) keeps one grid, and the pick still reaches the caller.
        MultiSelectorActivity picker = controller.recreate().get();

        // Waits until both rows are in the adapter and laid out as children.
        RecyclerView grid = waitForGrid(picker, 2);
        // The grid container must still hold exactly one grid after the re-creation.
        assertEquals(1, ((ViewGroup) picker.findViewById(R.id.image_grid)).getChildCount());
        ((ViewGroup) grid.getChildAt(1)).getChildAt(0).performClick();

        assertEquals(List.of(older.getPath()), picked);
        assertTrue(picker.isFinishing());
        assertEquals(List.of(older.getPath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra("SELECT_RESULT"));
    }

    /**
     * Fills the columns the picker may project; WIDTH and HEIGHT are fixed at 400×300 to match the
     * photos this test writes.
     */
    private static void putInMediaStore(File file, long addedAt) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        values.put(MediaStore.Images.Media.SIZE, file.length());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, addedAt);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, addedAt);
        values.put(MediaStore.Images.Media.WIDTH, 400);
        values.put(MediaStore.Images.Media.HEIGHT, 300);
        // The insert is routed by authority to MediaStoreProvider.insert.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The device's media store: keeps inserted rows and pages them newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows in insertion order; a row's _ID is its 1-based position in this list.
         */
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Copies the values, so the stored row does not change if the caller's ContentValues
            // does.
            ContentValues row = new ContentValues(values);
            // _ID is set before the add, so the first row gets 1, and the returned URI ends with
            // the same number.
            row.put(MediaStore.Images.Media._ID, rows.size() + 1);
            rows.add(row);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            List<ContentValues> sorted = new ArrayList<>(rows);
            sorted.sort((a, b) -> Long.compare(b.getAsLong(MediaStore.Images.Media.DATE_ADDED), a.getAsLong(MediaStore.Images.Media.DATE_ADDED)));
            int offset = args.getInt(ContentResolver.QUERY_ARG_OFFSET);
            int limit = args.getInt(ContentResolver.QUERY_ARG_LIMIT);
            MatrixCursor cursor = new MatrixCursor(projection);
            // Both bounds are clamped to the row count: with 2 rows, offset 0 and limit 50 give
            // subList(0, 2), and offset 5 gives subList(2, 2), which is empty.
            for (ContentValues row : sorted.subList(Math.min(offset, sorted.size()), Math.min(offset + limit, sorted.size()))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Values are copied in projection order; a projected column the row lacks
                    // comes back null.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the Bundle-based query above answers; this older signature throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Polls up to 100 times, about 5 s in all: each pass runs the main looper and checks the
     * container's first child; the sleep gives work on other threads time to deliver. If the grid
     * never fills, it throws an AssertionError.
     */
    private static RecyclerView waitForGrid(Activity activity, int count) throws InterruptedException {
        ViewGroup container = activity.findViewById(R.id.image_grid);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView grid = (RecyclerView) container.getChildAt(0);
            // Both counts are required: the adapter can hold the data before the rows are laid out
            // as children.
            if (grid != null && grid.getAdapter().getItemCount() == count && grid.getChildCount() == count) {
                return grid;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the grid did not fill");
    }

    @Test
    public void cropWritesTheClippedSquare() {
        // A 600×300 source, so a square result shows that the crop changed the shape.
        File source = photo("wide.jpg", 600, 300);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipImageActivity.class)
                .putExtra(ClipImageActivity.EXTRA_IMAGE_PATH, source.getPath());
        ClipImageActivity activity = Robolectric.buildActivity(ClipImageActivity.class, intent).setup().get();
        // Runs the posted work that loads and lays out the image before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        View ok = activity.findViewById(R.id.btn_ok);
        ok.performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result);
        File clipped = new File(result.getStringExtra(ClipImageActivity.EXTRA_CLIPPED_PATH));
        Bitmap bitmap = BitmapFactory.decodeFile(clipped.getPath());
        assertTrue(bitmap.getWidth() > 0);
        // The clipped image must be square: the same width and height.
        assertEquals(bitmap.getWidth(), bitmap.getHeight());
    }
}

/*
 * Loads images, videos and audio from the Android MediaStore into MediaData lists, lists the
 * folders that hold such media, and opens one item in another app. A MediaLoader is made through
 * its Builder, which fixes the context, an optional path keyword, the page size and an orientation
 * filter for the loader's life. Each get method calls its matching query method page by page. A
 * query reads one window of rows sorted newest-added first, drops rows that fail its checks, and
 * records the raw row count in a shared field. The get method reads that field to decide whether
 * to request the next page.
 */
package com.selnovel.common.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.selnovel.common.bean.MediaData;
import com.selnovel.common.bean.MediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MediaLoader {
    /**
     * Set to the app context by the private constructor, then replaced by the Builder with the
     * application context it was given.
     */
    private Context context;
    /**
     * When non-empty, it is matched against the file path with a LIKE pattern and copied into each
     * result's dir name; null or empty disables the filter.
     */
    private String keyword;
    /**
     * Rows requested per page. The Builder only accepts positive values and defaults to 20, so
     * offsets are pageSize * page.
     */
    private int pageSize;
    /**
     * 1 keeps only portrait or square media (width <= height), 2 keeps only landscape or square
     * (width >= height), and any other value keeps all. It applies to images and videos, not
     * audio.
     */
    private int orientation;
    // Number of rows the provider returned for the most recent page query, before filtering.
    private int lastRowCount;

    /**
     * Private, so instances come from Builder.build(), which overwrites every configured field
     * right after this runs.
     */
    private MediaLoader() {
        context = Utils.getApp();
    }


    /***
     * 打开文件
     */
    public static void openMedia(Activity activity, MediaData feedback) {
        // Asks the system for any app that can show the item's content URI and MIME type.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK and CLEAR_TASK make the viewer start in a task of its own rather than on top of
        // the caller's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授权到媒体库
        // Data and type are set together because setting either alone with setData or setType
        // clears the other.
        intent.setDataAndType(feedback.getUri(), feedback.getMimeType());
        activity.startActivity(intent);
    }


    /**
     * 查询媒体文件夹
     */
    public List<MediaFolder> queryFolders(int type) {
        // Type 1 selects images, 2 videos and 3 audio; any other value leaves the URI null.
        Uri uri = null;
        Cursor cursor = null;
        switch (type) {
            case 1:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case 2:
                uri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case 3:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;;
                break;
            default:
                break;
        }
        List<MediaFolder> folders = new ArrayList<>();
        String columns[] = new String[]{MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_MODIFIED,};
        // Sorting by modification time, newest first, means the first row seen for each folder is
        // its most recently modified file, which becomes firstMediaPath below.
        String order = MediaStore.MediaColumns.DATE_MODIFIED + " DESC ";
        cursor = context.getContentResolver().query(uri, columns, null, null, order);
        // A null cursor yields an empty list rather than an error.
        if (cursor == null) return folders;
        try {
            Set<String> paths = new HashSet<>();
            while (cursor.moveToNext()) {
                String data = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                // Below Android Q the path is checked on disk, so rows whose file is gone or empty
                // do not create a folder.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (TextUtils.isEmpty(data)) continue;
                    File file = new File(data);
                    if (!file.exists()) continue;
                    if (file.length() <= 0) continue;
                }
                // From Q on, only a null path is skipped, since the file checks above do not run
                // there.
                if (data == null) continue;
                File file = new File(data);
                File parentFile = file.getParentFile();
                if (parentFile == null) continue;

                // The canonical form collapses different spellings of one directory, such as
                // symlinks or "..", into one key for de-duplication. An IOException here is caught
                // below and ends the scan.
                String parentPath = parentFile.getCanonicalPath();
                // Only the first file per directory is kept. For example, three photos in the
                // Camera directory produce one folder entry.
                if (paths.contains(parentPath)) continue;
                paths.add(parentPath);

                MediaFolder folder1 = new MediaFolder();
                folder1.setDirName(parentFile.getName());
                folder1.setDirPath(parentPath);
                folder1.setFirstMediaPath(data);
                folders.add(folder1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return folders;
    }

    /**
     * 音频
     * 分页查询，一次查询 N 个，直到查出全部数据位置
     */
    public List<MediaData> getAudios() {
        // Collects every audio item that passes queryAudios' checks, across all pages, into one
        // list.
        List<MediaData> result = new ArrayList<>();
        int page = 0;
        boolean hasNext = true;
        while (hasNext) {
            // Pages start at 0. The loop ends at the first page for which the provider returns no
            // rows. Every kept page is appended in DATE_ADDED descending order.
            lastRowCount = 0;
            List<MediaData> temp = queryAudios(page++);
            if (temp != null && temp.size() > 0) {
                result.addAll(temp);
            } else if (lastRowCount <= 0) {
                hasNext = false;
            }
        }
        return result;
    }

    /**
     * 图片
     * 分页查询，一次查询 N 个，直到查出全部数据位置
     */
    public List<MediaData> getImages() {
        // Same paging loop as getAudios, over queryImages.
        List<MediaData> result = new ArrayList<>();
        int page = 0;
        boolean hasNext = true;
        while (hasNext) {
            // Reset so that a failed or null-cursor query, which never sets the count, ends the
            // loop instead of repeating.
            lastRowCount = 0;
            List<MediaData> temp = queryImages(page++);
            if (temp != null && temp.size() > 0) {
                result.addAll(temp);
            } else if (lastRowCount <= 0) {
                hasNext = false;
            }
        }
        return result;
    }

    /**
     * 视频
     * 分页查询，一次查询 N 个，直到查出全部数据位置
     */
    public List<MediaData> getVideos() {
        // Same paging loop as getAudios, over queryVideos.
        List<MediaData> result = new ArrayList<>();
        int page = 0;
        boolean hasNext = true;
        while (hasNext) {
            // Reset before each query so that a query that fails before reading its cursor ends
            // the loop.
            lastRowCount = 0;
            List<MediaData> temp = queryVideos(page++);
            if (temp != null && temp.size() > 0) {
                result.addAll(temp);
            } else if (lastRowCount <= 0) {
                hasNext = false;
            }
        }
        return result;
    }


    /**
     * 查询音频
     */
    public List<MediaData> queryAudios(int page) {
        // Returns the audio rows of one page that pass the checks. It also sets lastRowCount to
        // the unfiltered row count, which getAudios relies on.
        List<MediaData> modeDatas = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        String columns[] = new String[]{MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.DURATION};
        // The keyword is bound as an argument rather than concatenated into the SQL text.
        String selection = TextUtils.isEmpty(keyword) ? null : MediaStore.Audio.Media.DATA + " like?";
        // A keyword of Music, for example, becomes the pattern %Music%, matching any path that
        // contains it.
        String args[] = TextUtils.isEmpty(keyword) ? null : new String[]{"%" + keyword + "%"};
        try {
            // Only releases above Q use the Bundle query arguments. Q and older put the limit and
            // offset into the sort-order string instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Bundle bundle = new Bundle();
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
                bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args);
                String order = MediaStore.Audio.Media.DATE_ADDED + " DESC";
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order);
                bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize);
                // The offset is the number of rows already read. Page 2 with pageSize 20 skips 40
                // rows and takes the next 20.
                bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, pageSize * page);
                cursor = context.getContentResolver().query(uri, columns, bundle, null);
            } else {
                // In SQLite, "LIMIT a , b" skips a rows and returns b. Page 2 with pageSize 20
                // gives "date_added DESC LIMIT 40 , 20".
                String order = MediaStore.Audio.Media.DATE_ADDED + " DESC LIMIT " + pageSize * page + " , " + pageSize;
                cursor = context.getContentResolver().query(uri, columns, selection, args, order);
            }
            if (cursor != null) {
                // Taken before any filtering, so it reflects how many rows the provider returned.
                lastRowCount = cursor.getCount();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
                    long addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
                    long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));

                    // Content URI of the row, built from its id. openMedia later hands this URI to
                    // the viewer app.
                    Uri uri1 = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));

                    // 不同版本兼容性处理，获取文件长度，判断文件是否还存在。
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (TextUtils.isEmpty(filePath)) continue;
                        File file = new File(filePath);
                        if (!file.exists()) continue;
                        if (file.length() <= 0) continue;
                    }

                    // DURATION is in milliseconds, so clips shorter than one second are skipped.
                    if (duration < 1000) continue;

                    MediaData mediaData = new MediaData();
                    mediaData.set_ID(id);
                    // The dir name holds the search keyword, or null when no keyword was set.
                    mediaData.setDirName(keyword);
                    mediaData.setName(name);
                    mediaData.setPath(filePath);
                    mediaData.setUri(uri1);
                    mediaData.setSize(size);
                    mediaData.setMimeType(mimeType);
                    mediaData.setAddTime(addTime);
                    mediaData.setModifyTime(modifyTime);
                    modeDatas.add(mediaData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modeDatas;
    }

    /**
     * 查询图片
     */
    public List<MediaData> queryImages(int page) {
        // Returns the image rows of one page that pass the checks. Paging, keyword filtering and
        // lastRowCount work as in queryAudios.
        List<MediaData> modeDatas = new ArrayList<>();
        Cursor cursor = null;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String columns[] = new String[]{MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,};
        String selection = TextUtils.isEmpty(keyword) ? null : MediaStore.Images.Media.DATA + " like?";
        String args[] = TextUtils.isEmpty(keyword) ? null : new String[]{"%" + keyword + "%"};
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Bundle bundle = new Bundle();
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
                bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args);
                String order = MediaStore.Images.Media.DATE_ADDED + " DESC";
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order);
                bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize);
                bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, pageSize * page);
                cursor = context.getContentResolver().query(uri, columns, bundle, null);
            } else {
                String order = MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT " + pageSize * page + " , " + pageSize;
                cursor = context.getContentResolver().query(uri, columns, selection, args, order);
            }
            if (cursor != null) {
                // Counted before the on-disk, size and orientation checks, for getImages' stop
                // test.
                lastRowCount = cursor.getCount();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                    long addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
                    long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
                    int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));

                    Uri uri1 = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));

                    // 不同版本兼容性处理，获取文件长度，判断文件是否还存在。
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (TextUtils.isEmpty(filePath)) continue;
                        File file = new File(filePath);
                        if (!file.exists()) continue;
                        if (file.length() <= 0) continue;
                    }

                    // When the store has no usable dimensions, they are read from the file itself.
                    if (width <= 0 || height <= 0) {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        // With inJustDecodeBounds set, only the header is parsed and no pixels are
                        // allocated. On a decode error, outWidth and outHeight are -1, which the
                        // next check rejects.
                        BitmapFactory.decodeFile(filePath, opts);
                        width = opts.outWidth;
                        height = opts.outHeight;
                    }

                    // Images whose size is still unknown cannot be classified by orientation, so
                    // they are dropped.
                    if (width <= 0 || height <= 0) continue;

                    // For example, a 1920x1080 image is dropped when orientation is 1, and a
                    // 1080x1920 image is dropped when orientation is 2. A square image passes
                    // either filter.
                    if (orientation == 1) { // 竖向
                        if (width > height) continue;
                    } else if (orientation == 2) { // 横向
                        if (width < height) continue;
                    }

                    MediaData mediaData = new MediaData();
                    mediaData.set_ID(id);
                    mediaData.setDirName(keyword);
                    mediaData.setName(name);
                    mediaData.setPath(filePath);
                    mediaData.setUri(uri1);
                    mediaData.setSize(size);
                    mediaData.setMimeType(mimeType);
                    mediaData.setAddTime(addTime);
                    mediaData.setModifyTime(modifyTime);
                    mediaData.setWidth(width);
                    mediaData.setHeight(height);
                    modeDatas.add(mediaData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modeDatas;
    }

    /**
     * 查询视频
     */
    public List<MediaData> queryVideos(int page) {
        // Returns the video rows of one page that pass the checks. Paging, keyword filtering and
        // lastRowCount work as in queryAudios.
        List<MediaData> modeDatas = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        String columns[] = new String[]{MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,};
        String selection = TextUtils.isEmpty(keyword) ? null : MediaStore.Video.Media.DATA + " like?";
        String args[] = TextUtils.isEmpty(keyword) ? null : new String[]{"%" + keyword + "%"};
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                Bundle bundle = new Bundle();
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
                bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args);
                String order = MediaStore.Video.Media.DATE_ADDED + " DESC";
                bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order);
                bundle.putInt(ContentResolver.QUERY_ARG_LIMIT, pageSize);
                bundle.putInt(ContentResolver.QUERY_ARG_OFFSET, pageSize * page);
                cursor = context.getContentResolver().query(uri, columns, bundle, null);
            } else {
                String order = MediaStore.Video.Media.DATE_ADDED + " DESC LIMIT " + pageSize * page + " , " + pageSize;
                cursor = context.getContentResolver().query(uri, columns, selection, args, order);
            }
            if (cursor != null) {
                // Counted before filtering, so a page of rejected videos still lets getVideos
                // continue.
                lastRowCount = cursor.getCount();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                    long addTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
                    long modifyTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED));
                    int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
                    int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));

                    Uri uri1 = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));

                    // 不同版本兼容性处理，获取文件长度，判断文件是否还存在。
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (TextUtils.isEmpty(filePath)) continue;
                        File file = new File(filePath);
                        if (!file.exists()) continue;
                        if (file.length() <= 0) continue;
                    }

                    // If any of width, height or duration is missing from the store, the container
                    // metadata is read through the content URI.
                    if (width <= 0 || height <= 0 || duration <= 0) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(context, uri1);
                            // parseInt throws if the key is absent. The catch below then keeps
                            // whatever values were parsed before the failure.
                            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            // A positive stored duration is kept, and the metadata value is used
                            // only when the store reported none.
                            if (duration <= 0) {
                                duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                // Released in its own try, so a failure during release cannot
                                // escape and abort the whole page.
                                retriever.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Videos with unknown dimensions are dropped, as for images.
                    if (width <= 0 || height <= 0) continue;

                    // Duration is in milliseconds, so videos under one second are dropped, even
                    // when the duration could not be read at all.
                    if (duration < 1000) continue;

                    // The same orientation rule as for images: 1 drops wider-than-tall videos and
                    // 2 drops taller-than-wide ones.
                    if (orientation == 1) { // 竖向
                        if (width > height) continue;
                    } else if (orientation == 2) { // 横向
                        if (width < height) continue;
                    }

                    MediaData mediaData = new MediaData();
                    mediaData.set_ID(id);
                    mediaData.setDirName(keyword);
                    mediaData.setName(name);
                    mediaData.setPath(filePath);
                    mediaData.setUri(uri1);
                    mediaData.setSize(size);
                    mediaData.setDuration(duration);
                    mediaData.setMimeType(mimeType);
                    mediaData.setAddTime(addTime);
                    mediaData.setModifyTime(modifyTime);
                    mediaData.setWidth(width);
                    mediaData.setHeight(height);
                    modeDatas.add(mediaData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return modeDatas;
    }


    /**
     * Collects the loader settings and copies them into a new MediaLoader on build(). Unset values
     * mean no keyword, pages of 20 and no orientation filter.
     */
    public static class Builder {
        private final Context context;
        private String keyword;
        private int pageSize = 20; // 数据库一次加载个数
        private int orientation;

        public Builder(Context context) {
            // Keeps the application context, so a loader built from an Activity does not hold that
            // Activity.
            this.context = context.getApplicationContext();
        }


        /**
         * Each call returns a separate loader with its own lastRowCount, so loaders built from one
         * Builder do not share paging state.
         */
        public MediaLoader build() {
            MediaLoader mediaLoader = new MediaLoader();
            mediaLoader.context = context;
            mediaLoader.keyword = keyword;
            mediaLoader.orientation = orientation;
            mediaLoader.pageSize = pageSize;
            return mediaLoader;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            // Zero or negative sizes are ignored and the previous value stays, which keeps LIMIT
            // and the offsets positive.
            if (pageSize > 0) {
                this.pageSize = pageSize;
            }
            return this;
        }

        /**
         * Accepts 1 for portrait and 2 for landscape. Any other value turns the filter off.
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }
    }
}

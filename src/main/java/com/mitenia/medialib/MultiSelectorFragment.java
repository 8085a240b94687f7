/*
 * Shows the device's pictures or videos in a three-column grid and reports picks to the host
 * activity, which must implement OnSelectionListener. Arguments set the selection limit, the mode,
 * the media type, whether the camera tile shows, and paths to preselect. The media query runs on a
 * shared background thread, and its result is posted back to the main thread. In mode 1 taps
 * toggle selection up to the limit, while in other modes a tap reports one path. The camera tile
 * writes to a new file and reports it when capture succeeds.
 */
package com.mitenia.medialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitenia.medialib.adapter.ImageGridAdapter;
import com.selnovel.common.bean.MediaData;
import com.selnovel.common.utils.MediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.MediaItem;

/**
 * The picker grid: the device's pictures (or videos) from the media store, newest first, with an
 * optional camera tile. In mode 1 taps select and deselect; in any other mode a tap picks.
 */
public class MultiSelectorFragment extends Fragment implements ImageGridAdapter.GridActionListener {
    private static final int COLUMN_COUNT = 3;
    private static final int REQUEST_CAMERA = 100;
    /**
     * Static, so all instances share one thread and queued queries run one after another.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private OnSelectionListener listener;
    private ImageGridAdapter adapter;
    private int maxSelectCount;
    private int selectMode;
    private int mediaType;
    private File capturedFile;

    public interface OnSelectionListener {
        void onImageSelected(String path);

        void onImageDeselected(String path);

        void onSingleImageSelected(String path);

        void onFileCaptured(File capturedFile);
    }

    public static Fragment newInstance(Bundle args) {
        MultiSelectorFragment fragment = new MultiSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement OnSelectionListener fails here with ClassCastException.
        listener = (OnSelectionListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // Defaults when an argument is absent: limit 9, mode 1, media type 1 for pictures, and the
        // camera tile shown.
        maxSelectCount = args.getInt("MAX_SELECT_COUNT", 9);
        selectMode = args.getInt("SELECT_MODE", 1);
        mediaType = args.getInt("MEDIA_TYPE", 1);
        adapter = new ImageGridAdapter(requireContext(), args.getBoolean("SHOW_CAMERA", true), this);
        adapter.setMediaType(mediaType);
        // The same COLUMN_COUNT goes to both the adapter and the layout manager, so they agree on
        // three columns.
        adapter.setColumnCount(COLUMN_COUNT);
        adapter.setSelectable(selectMode == 1);
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), COLUMN_COUNT));
        grid.setAdapter(adapter);
        return grid;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ArrayList<String> selected = requireArguments().getStringArrayList("DEFAULT_LIST");
        MediaLoader loader = new MediaLoader.Builder(requireContext()).build();
        Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(() -> {
            // Media type 1 reads pictures; any other value reads videos.
            List<MediaData> found = mediaType == 1 ? loader.getImages() : loader.getVideos();
            List<MediaItem> items = new ArrayList<>();
            for (MediaData data : found) {
                items.add(new MediaItem(data.getPath()));
            }
            main.post(() -> {
                // The view may be destroyed before the query finishes, and in that case the result
                // is dropped.
                if (getView() == null) {
                    return;
                }
                adapter.setData(items);
                if (selected != null) {
                    // Restored after setData so the saved paths can be matched against the loaded
                    // items.
                    adapter.restoreSelection(selected);
                }
            });
        });
    }

    @Override
    public void onItemClick(int position) {
        MediaItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // In any mode other than 1, a tap reports one path and leaves the selection alone.
        if (selectMode != 1) {
            listener.onSingleImageSelected(item.path);
            return;
        }
        // A selected item can always be removed, but a new one is refused once the count reaches
        // the limit. For example, with a limit of 9 and 9 chosen, a tenth tap only shows the
        // toast.
        if (adapter.selectedItems.contains(item)) {
            listener.onImageDeselected(item.path);
        } else if (adapter.selectedItems.size() >= maxSelectCount) {
            Toast.makeText(requireContext(), "最多只能选择" + maxSelectCount + "个", Toast.LENGTH_SHORT).show();
            return;
        } else {
            listener.onImageSelected(item.path);
        }
        // The listener hears of the change first, then the adapter flips the item; the limit
        // branch returns earlier, so nothing is toggled there.
        adapter.toggleSelection(position);
    }

    @Override
    public void onCameraClick() {
        boolean picture = mediaType == 1;
        File dir = requireContext().getExternalFilesDir(picture ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
        // The current time in milliseconds names the file, with .jpg for pictures and .mp4 for
        // videos.
        capturedFile = new File(dir, System.currentTimeMillis() + (picture ? ".jpg" : ".mp4"));
        // The authority is the package name plus .fileprovider; it must match a provider declared
        // by the app, or getUriForFile throws.
        Uri output = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider", capturedFile);
        Intent intent = new Intent(picture ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app write into the output URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            // Only a successful capture is reported; a cancelled one leaves the file unreported.
            listener.onFileCaptured(capturedFile);
        }
    }
}

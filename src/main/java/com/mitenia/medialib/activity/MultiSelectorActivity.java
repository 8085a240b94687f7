/*
 * Hosts a MultiSelectorFragment grid, reads the picker options from the launching Intent and keeps
 * the chosen paths in selectedPaths, returning them under "SELECT_RESULT" with RESULT_OK. The
 * fragment reports back through OnSelectionListener: onImageSelected and onImageDeselected edit
 * the list and relabel the commit button, while onSingleImageSelected and onFileCaptured go
 * through handleSelectedPath. That method either finishes at once or first opens
 * ClipImageActivity, in which case onActivityResult finishes instead. Every result path calls
 * updateSelectedPaths before finish(), and onDestroy releases ImagePicker afterwards.
 */
package com.mitenia.medialib.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mitenia.medialib.MultiSelectorFragment;
import com.mitenia.medialib.R;
import com.mitenia.medialib.clipimage.ClipImageActivity;

import java.io.File;
import java.util.ArrayList;

import util.ImagePicker;
import util.StatusBarHelper;

public class MultiSelectorActivity extends FragmentActivity implements View.OnClickListener, MultiSelectorFragment.OnSelectionListener {
    /**
     * Request code for the crop screen; onActivityResult ignores every other code.
     */
    public static final int CLIP_REQUEST_CODE = 16;
    public int maxSelectCount;      // 最大选择个数
    public int selectMode;          // 选择模式，1：多选
    public int mediaType;           // 媒体类型，1：图片
    /**
     * With 0 the button shows only the count, otherwise count over maxSelectCount, e.g. 3 picked
     * of 9 gives "完成(3/9)".
     */
    public int minCount = 0;        // 需要选择的个数
    public Button commitButton;     // 完成按钮
    public ArrayList<String> selectedPaths = new ArrayList<>(); //选中的地址

    @Override
    public void onImageSelected(String path) {
        // The contains check keeps a path reported twice from being counted twice.
        if (!selectedPaths.contains(path)) {
            selectedPaths.add(path);  //获取选中的图片的地址
        }
        if (selectedPaths.size() > 0) {
            if (minCount == 0) {
                commitButton.setText(String.format("完成(%s)", selectedPaths.size()));
            } else {
                commitButton.setText(String.format("完成(%s/%s)", selectedPaths.size(), maxSelectCount));
            }
            // The button is enabled as soon as the list is non-empty, so the first pick unlocks
            // commit.
            if (!commitButton.isEnabled()) {
                commitButton.setEnabled(true);
            }
        }
    }

    @Override
    public void onFileCaptured(File capturedFile) {
        // A null capture is ignored and the screen stays open.
        if (capturedFile != null) {
            // notify system the image has been created
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + capturedFile.getAbsolutePath())));
            // A photo taken with the camera is treated like a single pick, so it may go to
            // cropping or finish right away.
            handleSelectedPath(capturedFile.getAbsolutePath());
        }
    }

    @Override
    public void onSingleImageSelected(String path) {
        handleSelectedPath(path);
    }

    @Override
    public void onImageDeselected(String path) {
        selectedPaths.remove(path);
        if (minCount == 0) {
            commitButton.setText(String.format("完成(%s)", selectedPaths.size()));
        } else {
            commitButton.setText(String.format("完成(%s/%s)", selectedPaths.size(), maxSelectCount));
        }
        // When the last path is removed the count label is replaced by the plain text and commit
        // is disabled, so it can't fire with an empty list.
        if (selectedPaths.size() == 0) {
            commitButton.setText("完成");
            commitButton.setEnabled(false);
        }
    }

    public void initData() {
        Intent intent = getIntent();
        // Defaults when the caller sends nothing: 9 at most, no minimum, mode 1, media type 1,
        // camera tile shown.
        maxSelectCount = intent.getIntExtra("MAX_SELECT_COUNT", 9);
        minCount = intent.getIntExtra("EXTRA_MIN_COUNT", 0);
        selectMode = intent.getIntExtra("SELECT_MODE", 1);
        mediaType = intent.getIntExtra("MEDIA_TYPE", 1);
        boolean showCamera = intent.getBooleanExtra("SHOW_CAMERA", true);
        // Preselected paths are read only in mode 1, and a present but null extra becomes an empty
        // list so later size() calls stay valid.
        if (selectMode == 1 && intent.hasExtra("DEFAULT_LIST")) {
            selectedPaths = intent.getStringArrayListExtra("DEFAULT_LIST");
            selectedPaths = (selectedPaths == null) ? new ArrayList<String>() : selectedPaths;
        }
        // The same options, including the preselected paths, are handed to the fragment so the
        // grid can show them as checked.
        Bundle bundle = new Bundle();
        bundle.putInt("MAX_SELECT_COUNT", maxSelectCount);
        bundle.putInt("SELECT_MODE", selectMode);
        bundle.putInt("MEDIA_TYPE", mediaType);
        bundle.putBoolean("SHOW_CAMERA", showCamera);
        bundle.putStringArrayList("DEFAULT_LIST", selectedPaths);
        // A re-created screen gets its grid back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.image_grid) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.image_grid, MultiSelectorFragment.newInstance(bundle)).commit();
        }
        findViewById(R.id.btn_back).setOnClickListener(this);
        commitButton = (Button) findViewById(R.id.commit);
        // The commit button is used only in mode 1; in other modes results arrive through
        // handleSelectedPath.
        if (selectMode != 1) {
            commitButton.setVisibility(View.GONE);
        }
        // Button state at start mirrors onImageSelected and onImageDeselected: labelled and
        // enabled with preselected paths, plain and disabled without.
        if (selectedPaths != null && selectedPaths.size() > 0) {
            if (minCount == 0) {
                commitButton.setText(String.format("完成(%s)", selectedPaths.size()));
            } else {
                commitButton.setText(String.format("完成(%s/%s)", selectedPaths.size(), maxSelectCount));
            }
            commitButton.setEnabled(true);
        } else {
            commitButton.setText("完成");
            commitButton.setEnabled(false);
        }
        commitButton.setOnClickListener(this);
    }

    public final void updateSelectedPaths() {
        // Both the instance and its listener may be absent; the listener then gets nothing and
        // only the Intent result is returned.
        if (ImagePicker.getInstance() != null && ImagePicker.getInstance().getResultListener() != null) {
            ImagePicker.getInstance().getResultListener().onResult(selectedPaths);
        }
    }

    /**
     * 选中返回
     */
    public final void handleSelectedPath(String path) {
        // For images in mode 2 the path is not added yet; the cropped file's path is added in
        // onActivityResult instead of the original.
        if (mediaType == 1 && selectMode == 2) {
            //选择模式为 2 的图片需要先裁剪
            Intent intent = new Intent();
            intent.putExtra(ClipImageActivity.EXTRA_IMAGE_PATH, path);
            intent.setClass(this, ClipImageActivity.class);
            startActivityForResult(intent, CLIP_REQUEST_CODE);
        } else {
            // The path is appended to whatever is already in the list, then the result is returned
            // and the screen closes.
            selectedPaths.add(path);
            updateSelectedPaths();
            Intent intent = new Intent();
            intent.putStringArrayListExtra("SELECT_RESULT", selectedPaths);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CLIP_REQUEST_CODE) {
            // A cancelled crop leaves the screen open so another image can be chosen.
            if (resultCode == RESULT_OK) {
                String clipImage = data.getStringExtra(ClipImageActivity.EXTRA_CLIPPED_PATH);
                selectedPaths.add(clipImage);
                updateSelectedPaths();
                // The Intent returned by the crop screen is reused as the result Intent after the
                // full list is attached.
                data.putStringArrayListExtra("SELECT_RESULT", selectedPaths);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.commit) {
            // Commit with an empty list does nothing.
            if (selectedPaths != null && selectedPaths.size() > 0) {
                // The minimum applies only in mode 1; e.g. with minCount 3 and 2 picked, a toast
                // asks for at least 3 and the screen stays.
                if (selectMode == 1 && selectedPaths.size() < minCount) {
                    Toast.makeText(this, "请至少选择" + minCount + "个", Toast.LENGTH_SHORT).show();
                    return;
                }
                updateSelectedPaths();
                Intent intent = new Intent();
                intent.putStringArrayListExtra("SELECT_RESULT", selectedPaths);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (v.getId() == R.id.btn_back) {
            // Back returns RESULT_CANCELED without calling updateSelectedPaths, so the ImagePicker
            // listener is not notified.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarHelper.setColor(this, 0xff505153);
        setContentView(R.layout.activity_media_multi_selector);
        // Must run after setContentView, since initData looks up the grid container and buttons.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases ImagePicker once the screen is done, not on a re-creation. Each result path
        // calls updateSelectedPaths before finish().
        if (isFinishing()) {
            ImagePicker.release();
        }
    }
}

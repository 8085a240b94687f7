/*
 * Binds a RecyclerView grid of MediaItem thumbnails with an optional camera tile at position 0.
 * When the tile is shown every adapter position is one past its index in items; getItemCount,
 * getItemViewType and getItem all apply that offset. Selection is held as MediaItem objects in
 * selectedItems, changed by toggleSelection and rebuilt from paths by restoreSelection, and read
 * during binding to set each checkbox and mask. Clicks only go out through GridActionListener; the
 * adapter changes no selection on its own.
 */
package com.mitenia.medialib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitenia.medialib.R;

import java.util.ArrayList;
import java.util.List;

import model.MediaItem;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_IMAGE = 1;

    public List<MediaItem> items = new ArrayList<>();
    public List<MediaItem> selectedItems = new ArrayList<>();
    public Context context;
    public GridActionListener listener;
    /**
     * 1 means images; any other value is treated as video when labelling the camera tile.
     */
    public int mediaType; //图片 1 其他为视频
    public boolean showCamera = true;
    public int columnCount;
    /**
     * When false, bound thumbnails hide their checkbox.
     */
    public boolean selectable = true;

    public ImageGridAdapter(Context context, boolean showCamera, GridActionListener listener) {
        this.context = context;
        this.showCamera = showCamera;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the camera tile only while showCamera is set; otherwise every position is
        // an image.
        return (showCamera && position == 0) ? TYPE_CAMERA : TYPE_IMAGE;
    }

    @Override
    public int getItemCount() {
        return showCamera ? items.size() + 1 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            return new CameraHolder(LayoutInflater.from(context).inflate(R.layout.item_media_camera, parent, false));
        } else {
            return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_media_image, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            // The camera tile's label follows mediaType: 1 gives shoot_picture, anything else
            // shoot_video.
            int textResId = mediaType == 1 ? R.string.shoot_picture : R.string.shoot_video;
            ((CameraHolder) holder).title.setText(textResId);
        } else if (itemViewType == TYPE_IMAGE) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // The bound position is stored on the holder so the thumbnail click can report it.
            imageHolder.setPosition(position);
            MediaItem mediaItem = getItem(position);
            if (selectable) {
                imageHolder.checkBox.setVisibility(View.VISIBLE);
                // Checked state comes from selectedItems, so contains depends on how MediaItem
                // defines equality.
                if (selectedItems.contains(mediaItem)) {
                    imageHolder.checkBox.setChecked(true);
                    imageHolder.mask.setVisibility(View.VISIBLE);
                } else {
                    imageHolder.checkBox.setChecked(false);
                    imageHolder.mask.setVisibility(View.GONE);
                }
            } else {
                imageHolder.checkBox.setVisibility(View.GONE);
            }
            // The placeholder colour fills the cell while loading and on failure, and centerCrop
            // fills the square cell.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.color_placeholder_bg)
                    .error(R.color.color_placeholder_bg).centerCrop();
            Glide.with(context).load(mediaItem.path).apply(options).into(imageHolder.thumb);
        }
    }

    public MediaItem getItem(int position) {
        // With the camera tile shown, position 3 maps to items.get(2) and position 0 returns null;
        // without it positions map directly.
        return this.showCamera ? (position == 0 ? null : items.get(position - 1)) : items.get(position);
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void toggleSelection(int position) {
        if (selectedItems.contains(getItem(position))) {
            selectedItems.remove(getItem(position));
        } else {
            selectedItems.add(getItem(position));
        }
        // Only the one cell is rebound to refresh its checkbox and mask.
        notifyItemChanged(position);
    }

    /**
     * 通过图片路径找到对应MediaItem
     */
    public final MediaItem findItemByPath(String path) {
        if (items != null && items.size() > 0) {
            for (MediaItem mediaItem : items) {
                // Paths are matched ignoring case and the first match is returned; null if none
                // match or the list is empty.
                if (mediaItem.path.equalsIgnoreCase(path)) {
                    return mediaItem;
                }
            }
        }
        return null;
    }

    /**
     * 恢复选择过的图片
     * @param selectPaths 所有选中的图片的地址
     */
    public void restoreSelection(ArrayList<String> selectPaths) {
        // Paths with no matching item are skipped, and matches are added to the existing selection
        // rather than replacing it.
        for (String str : selectPaths) {
            MediaItem mediaItem = findItemByPath(str);
            if (mediaItem != null) {
                selectedItems.add(mediaItem);
            }
        }
        if (selectedItems.size() > 0) {
            notifyDataSetChanged();
        }
    }

    public void setData(List<MediaItem> item) {
        // The old selection is dropped because it refers to items of the previous list.
        selectedItems.clear();

        if (item != null && item.size() > 0) {
            // A non-empty list is kept by reference; a null or empty one empties the current list.
            this.items = item;
        } else {
            this.items.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 设置媒体类型
     */
    public void setMediaType(int type) {
        this.mediaType = type;
    }

    public void setColumnCount(int columncount) {
        this.columnCount = columncount;
    }

    /**
     * 设置是否显示相机
     */
    public void setShowCamera(boolean b) {
        // Nothing is refreshed when the value is unchanged; otherwise every position shifts by one
        // and the whole grid is rebound.
        if (this.showCamera == b) return;

        this.showCamera = b;
        notifyDataSetChanged();
    }

    /**
     * 是否显示复选框
     */
    public void setSelectable(boolean b) {
        // No refresh here; the change shows on the next bind.
        this.selectable = b;
    }

    public interface GridActionListener {
        void onCameraClick();

        /**
         * The position includes the camera offset; map it through getItem to reach the MediaItem.
         */
        void onItemClick(int position);
    }

    /**
     * Camera item.
     */
    public class CameraHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public CameraHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCameraClick();
                }
            });
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public CheckBox checkBox;
        public View mask;
        public int position;

        public ImageHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.image);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            mask = itemView.findViewById(R.id.mask);
            // Only the thumbnail view is clickable, not the whole cell.
            thumb.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            });
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}

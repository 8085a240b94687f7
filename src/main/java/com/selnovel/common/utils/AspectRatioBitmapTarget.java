/*
 * Glide target that shows a loaded bitmap, then resizes the ImageView so one side follows the
 * bitmap's aspect ratio. matchWidth chooses which side is derived from the view's current size.
 */
package com.selnovel.common.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 保持宽高比的图片显示
 */
public class AspectRatioBitmapTarget extends ImageViewTarget<Bitmap>
{
    //是否匹配宽,true为匹配宽,false为匹配高
    public final boolean matchWidth;

    public ImageView imageView;

    public AspectRatioBitmapTarget(ImageView view, boolean matchWidth)
    {
        super(view);
        imageView = view;

        this.matchWidth = matchWidth;
    }

    @Override
    public void setResource(Bitmap resource)
    {
        // A null or recycled bitmap is skipped, leaving the view unchanged.
        if (resource == null) {
            return;
        }
        if (resource.isRecycled()) {
            return;
        }
        view.setImageBitmap(resource);

        int width = resource.getWidth();
        int height = resource.getHeight();

        ViewGroup.LayoutParams params = imageView.getLayoutParams();

        if (matchWidth){
            // Example: a 400x200 bitmap in a view 1080 px wide gives a height of 540. The view
            // must already be laid out; a width of 0 gives a height of 0.
            float actualHeight = height * 1.0f / width * imageView.getWidth();
            params.height = (int) actualHeight;
        } else {
            float actualWidth = width * 1.0f / height * imageView.getHeight();
            params.width = (int) actualWidth;
        }
        imageView.setLayoutParams(params);
    }
}

/*
 * Glide target that shows a loaded Bitmap in an ImageView, then sets the view's height so the
 * image keeps its proportions at the view's current width.
 */
package com.selnovel.common.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {

    /**
     * This is the same view the superclass keeps in view, and setResource reads its width and
     * layout params through this field.
     */
    public ImageView imageView;

    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    // Shows the bitmap and sets the view height so the bitmap keeps its aspect ratio
    @Override
    public void setResource(Bitmap resource) {
        // Null or recycled bitmaps are ignored, which leaves the current image and height
        // unchanged.
        if (resource == null) {
            return;
        }
        if (resource.isRecycled()) {
            return;
        }
        view.setImageBitmap(resource);
        int width = resource.getWidth();
        int height = resource.getHeight();
        // The 0.1 factors cancel, so this is height times viewWidth/bitmapWidth: a 400x300 bitmap
        // in an 800-pixel-wide view gives 600. Before layout the width is 0, so the height becomes
        // 0.
        int destHeight = (int) (height * ((float) (imageView.getWidth() * 0.1) / (float) (width * 0.1)));
        ViewGroup.LayoutParams para;
        para = imageView.getLayoutParams();
        para.height = destHeight;
        imageView.setLayoutParams(para);
    }

}

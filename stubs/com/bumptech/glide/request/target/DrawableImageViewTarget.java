// Stand-in for Glide's DrawableImageViewTarget: shows a Drawable (here the decoded Bitmap as one).
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class DrawableImageViewTarget extends ImageViewTarget {
    public DrawableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap bitmap) {
        // Gets a Bitmap and wraps it; Glide's target receives a decoded Drawable.
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}

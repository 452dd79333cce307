// Stand-in for Glide's ImageViewTarget: shows the loaded picture in its image view.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public abstract class ImageViewTarget {
    public final ImageView view;

    protected ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public abstract void setResource(Bitmap bitmap);
}

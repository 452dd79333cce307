// Stand-in for Glide's RequestBuilder: loads its model (a File) into an image view target, decoding it off the main thread with BitmapFactory.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.File;

public class RequestBuilder extends BaseRequestOptions {
    /** Drawable or Bitmap. */
    public final Class transcodeClass;
    public final GlideContext glideContext;
    public final Glide glide;
    public final RequestManager requestManager;
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.glideContext = glide.glideContext;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    @Override
    public RequestBuilder clone() {
        return (RequestBuilder) super.clone();
    }

    /** Decodes the file and hands the picture to the target. */
    public void into(ImageViewTarget target, BaseRequestOptions options) {
        final ImageView view = target.view;
        final Object requested = model;
        view.setTag(requested);
        final int maxSize = Math.max(256, Math.max(view.getWidth(), view.getHeight()));
        glide.decodeExecutor.execute(() -> {
            Bitmap bitmap = decode(requested, maxSize);
            // A failed decode leaves the view untouched and tells no one; Glide would show an
            // error drawable and call its listeners.
            if (bitmap == null) {
                return;
            }
            glide.mainHandler.post(() -> {
                // A view rebound to another file since the load started keeps its new picture.
                if (view.getTag() == requested) {
                    target.setResource(bitmap);
                }
            });
        });
    }

    /** Decodes file, sampled down so its longer side is near maxSize; null when unreadable. */
    public static Bitmap decode(Object model, int maxSize) {
        if (!(model instanceof File)) {
            return null;
        }
        String path = ((File) model).getAbsolutePath();
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            while (longer / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }
}

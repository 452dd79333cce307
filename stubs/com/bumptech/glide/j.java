// Stand-in for Glide's RequestBuilder (com.bumptech.glide.j): loads its model (a File) into an
// image view target, decoding it off the main thread with BitmapFactory.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class j extends v2.a {
    /** The transcode class (Drawable or Bitmap). */
    public final Class w0;
    /** The Glide context. */
    public final e_2 x0;
    public final b_2 glide;
    public final l_2 requestManager;
    public final Context context;
    public Object model;

    public j(b_2 glide, l_2 requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.w0 = transcodeClass;
        this.x0 = glide.glideContext;
        this.context = context;
    }

    /** load(model). */
    public j v(Object model) {
        this.model = model;
        return this;
    }

    @Override
    public j clone() {
        return (j) super.clone();
    }

    /** into(target, options): decodes the file and hands the picture to the target. */
    public void u(w2.a target, v2.a options) {
        final ImageView view = target.view;
        final Object requested = model;
        view.setTag(requested);
        final int maxSize = Math.max(256, Math.max(view.getWidth(), view.getHeight()));
        glide.decodeExecutor.execute(() -> {
            Bitmap bitmap = decode(requested, maxSize);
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

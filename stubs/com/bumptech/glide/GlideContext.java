// Stand-in for Glide's GlideContext: the application context and the image-view target factory.
package com.bumptech.glide;

import android.content.Context;

public final class GlideContext {
    public final Context context;
    /**
     * A bare Object here; Glide's factory builds image view targets.
     */
    public final Object imageViewTargetFactory = new Object();

    public GlideContext(Context context) {
        this.context = context;
    }
}

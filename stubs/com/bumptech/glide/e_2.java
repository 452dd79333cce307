// Stand-in for Glide's GlideContext (com.bumptech.glide.e_2): the application context and the
// image-view target factory.
package com.bumptech.glide;

import android.content.Context;

public final class e_2 {
    public final Context context;
    /** The image-view target factory. */
    public final Object c = new Object();

    public e_2(Context context) {
        this.context = context;
    }
}

// Stand-in for Glide's RequestManager: the Glide instance and context that request builders start
// from.
package com.bumptech.glide;

import android.content.Context;

/**
 * Holds only glide and context, building no requests and following no lifecycle, unlike Glide's
 * RequestManager.
 */
public final class RequestManager {
    public final Glide glide;
    /** The context loads run for. */
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}

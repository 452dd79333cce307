// Stand-in for Glide's RequestManager (com.bumptech.glide.l_2): the Glide instance and context that
// request builders start from.
package com.bumptech.glide;

import android.content.Context;

public final class l_2 {
    /** The Glide instance. */
    public final b_2 X;
    /** The context loads run for. */
    public final Context Y;

    public l_2(b_2 glide, Context context) {
        this.X = glide;
        this.Y = context;
    }
}

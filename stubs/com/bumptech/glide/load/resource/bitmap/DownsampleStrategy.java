// Stand-in for Glide's DownsampleStrategy: the strategies the scale-type options name.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy("FIT_CENTER");
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy("CENTER_INSIDE");
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy("CENTER_OUTSIDE");

    /**
     * Only a label here; Glide's strategies compute scale factors.
     */
    public final String name;

    private DownsampleStrategy(String name) {
        this.name = name;
    }
}

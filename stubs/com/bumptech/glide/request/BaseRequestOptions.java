// Stand-in for Glide's BaseRequestOptions: option flags, downsample strategy and transformation of
// a request.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class BaseRequestOptions implements Cloneable {
    /** The flag bit of a set transformation. */
    public static final int TRANSFORMATION = 2048;

    /** The set option flags. */
    public int fields;
    /** Set on the scale-only options picked from an image view's scale type. */
    public boolean isScaleOnlyOrNoTransform;
    public DownsampleStrategy downsampleStrategy;
    public Object transformation;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            // A shallow field copy; Glide's clone also copies its options and transformation maps.
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, Object transformation) {
        this.downsampleStrategy = strategy;
        this.transformation = transformation;
        this.fields |= TRANSFORMATION;
        return this;
    }
}

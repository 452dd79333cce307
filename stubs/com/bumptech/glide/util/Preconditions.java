// Stand-in for Glide's Preconditions.
package com.bumptech.glide.util;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Returns Object, not generic type.
     */
    public static Object checkNotNull(Object arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}

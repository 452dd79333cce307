// Stand-in for Glide's CenterCrop transformation; the image view's own scale type draws it.
package com.bumptech.glide.load.resource.bitmap;

public final class CenterCrop {
}

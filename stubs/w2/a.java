// Stand-in for Glide's ImageViewTarget (w2.a): kind 0 shows a Bitmap, kind 1 a Drawable.
package w2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class a {
    public final ImageView view;
    public final int kind;

    public a(ImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Shows the loaded picture. */
    public void setResource(Bitmap bitmap) {
        if (kind == 0) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}

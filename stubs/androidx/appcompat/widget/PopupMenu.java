// Stand-in for AndroidX AppCompat PopupMenu, built on android.widget.PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;

public class PopupMenu {
    /** The framework popup this menu shows. */
    public final android.widget.PopupMenu frameworkPopup;
    /** The menu helper that shows the popup. */
    public final MenuPopupHelper mPopup;
    /** The item click listener; handed to the popup when it is shown. */
    public android.widget.PopupMenu.OnMenuItemClickListener mMenuItemClickListener;

    public PopupMenu(Context context, View anchor) {
        // AppCompat builds its own MenuBuilder and helper here rather than a framework PopupMenu.
        this.frameworkPopup = new android.widget.PopupMenu(context, anchor);
        this.mPopup = new MenuPopupHelper(this, anchor);
    }

    /** Inflates a menu resource into the popup. */
    public void inflate(int menuRes) {
        frameworkPopup.inflate(menuRes);
    }
}

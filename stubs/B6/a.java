// Stand-in for the Material/AppCompat PopupMenu (B6.a), built on android.widget.PopupMenu.
package B6;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

public class a {
    /** The framework popup this menu shows. */
    public final PopupMenu popup;
    /** The menu helper that shows the popup (MenuPopupHelper). */
    public final Object j0;
    /** The item click listener; handed to the popup when it is shown. */
    public n.E0_2 k0;

    public a(Context context, View anchor) {
        this.popup = new PopupMenu(context, anchor);
        this.j0 = new m.v_2(this, anchor);
    }

    /** Inflates a menu resource into the popup (inflate). */
    public void o(int menuRes) {
        popup.inflate(menuRes);
    }
}

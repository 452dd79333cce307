// Stand-in for AndroidX MenuPopupHelper (m.v_2): shows its popup menu at the anchor view.
package m;

import android.view.View;

public class v_2 {
    public final B6.a owner;
    /** The anchor view. */
    public View e;
    private boolean showing;

    public v_2(B6.a owner, View anchor) {
        this.owner = owner;
        this.e = anchor;
        owner.popup.setOnDismissListener(menu -> showing = false);
    }

    /** isShowing. */
    public boolean b() {
        return showing;
    }

    /** showPopup(x, y, useOffsets, showTitle): shows the menu, taps going to the owner's k0. */
    public void d(int x, int y, boolean useOffsets, boolean showTitle) {
        owner.popup.setOnMenuItemClickListener(owner.k0);
        owner.popup.show();
        showing = true;
    }
}

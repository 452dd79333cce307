// Stand-in for AndroidX MenuPopupHelper: shows its popup menu at the anchor view.
package androidx.appcompat.view.menu;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class MenuPopupHelper {
    public final PopupMenu owner;
    public View mAnchorView;
    private boolean showing;

    public MenuPopupHelper(PopupMenu owner, View anchor) {
        this.owner = owner;
        this.mAnchorView = anchor;
        owner.frameworkPopup.setOnDismissListener(menu -> showing = false);
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows the menu, taps going to the owner's item click listener. */
    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        // The offsets and showTitle are ignored here; AppCompat's helper uses the offsets to place
        // the popup.
        owner.frameworkPopup.setOnMenuItemClickListener(owner.mMenuItemClickListener);
        owner.frameworkPopup.show();
        showing = true;
    }
}

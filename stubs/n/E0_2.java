// Stand-in for AndroidX PopupMenu.OnMenuItemClickListener (n.E0_2): receives the popup item tapped.
package n;

import android.view.MenuItem;
import android.widget.PopupMenu;

public interface E0_2 extends PopupMenu.OnMenuItemClickListener {
    @Override
    boolean onMenuItemClick(MenuItem item);
}

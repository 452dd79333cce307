// Stand-in for AndroidX DropDownListView (a ListView).
package widget;

import android.content.Context;
import android.widget.ListView;

public class AutoScrollListView extends ListView {
    public AutoScrollListView(Context context) {
        super(context);
    }
}

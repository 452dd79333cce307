// Stand-in for AndroidX RecyclerView.ViewHolder (o1.W_2): one row's view and its adapter position.
package o1;

import android.view.View;

public class W_2 {
    public final View itemView;
    int position = -1;

    public W_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** getAdapterPosition: -1 when the row is not bound. */
    public final int b() {
        return position;
    }
}

/*
 * Receives file row clicks: action 0 from the row card, 1 from the action icon, plus the adapter
 * position.
 */
package app.calculator.ui;

import android.view.View;

public interface ItemClickListener{
    void onItemClick(View view, int action, int position);
}

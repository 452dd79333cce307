/*
 * Relays a click on a file row to the adapter's ItemClickListener, along with the clicked view, an
 * action code and the row's adapter position.
 */
package app.calculator.ui;

import android.view.View;

public final class ItemClickForwarder implements View.OnClickListener {

    public final int kind;
    public final FileViewHolder holder;

    public ItemClickForwarder(FileViewHolder holder, int kind) {

        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // Kind 0 sends action 0 and any other kind sends action 1. Position -1 means the row has
        // no adapter position, and the click is ignored.
        switch (this.kind) {
            case 0: {

                int pos = this.holder.getAdapterPosition();
                if (pos != -1) {
                    this.holder.adapter.itemListener.onItemClick(view, 0, pos);
                }
                break;
            }
            default: {

                int pos = this.holder.getAdapterPosition();
                if (pos != -1) {
                    this.holder.adapter.itemListener.onItemClick(view, 1, pos);
                }
                break;
            }
        }
    }
}

/*
 * Forwards clicks on a module row to the SelectionListener kept in the adapter's payload. Each
 * click carries an action code and the row's current adapter position. The payload must be a
 * SelectionListener, or the cast throws.
 */
package app.calculator.ui;

import camera.internal.SelectionListener;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final ModuleViewHolder holder;

    public ActionClickListener(ModuleViewHolder holder, int kind) {

        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // Kind 0 reports action 0 and any other kind reports action 1. A position of -1 means the
        // holder has no adapter position, so the click is dropped.
        switch (this.kind) {
            case 0: {

                int pos = this.holder.getAdapterPosition();
                if (pos != -1) {
                    ((SelectionListener) this.holder.adapter.payload).onAction(0, pos);
                }
                break;
            }
            default: {

                int pos = this.holder.getAdapterPosition();
                if (pos != -1) {
                    ((SelectionListener) this.holder.adapter.payload).onAction(1, pos);
                }
                break;
            }
        }
    }
}

// Stand-in for Material BottomSheetDialog (a Dialog whose window sits at the bottom, full width).
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetDialog extends Dialog {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean edgeToEdgeEnabled;
    public dialogs.DialogCallback bottomSheetCallback;

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    /** The window features of the sheet are requested through its window. */
    public Window delegate() {
        return getWindow();
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        if (cancel && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = cancel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The sheet is only this window, full width and pinned to the bottom; no behavior or
            // container handles dragging or sheet states.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}

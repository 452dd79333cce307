/*
 * Builds an AlertDialog around the name-input layout and routes its two buttons to listener. The
 * positive button goes through ClickListener kind 4, which closes the dialog before handing over
 * the trimmed text; the negative one closes it and hands null. reshow lets a listener that refuses
 * the text bring the same dialog back with the typed text kept.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.calc.listeners.ClickListener;
import app.ui.NameCallback;

import obvevio.apps.calculatoractions.R;

/**
 * The text-input dialog (layout R.layout.dialog_name_input: the et_pwd input and the btn_positive and btn_negative
 * buttons). The positive button hands the typed text to {@link #listener}; the negative one closes
 * the dialog and hands null. Built from (kind, cancelable) it is an empty holder that the caller
 * fills with its own dialog and input.
 */
public final class ConfirmDialog {
    public static final int LAYOUT = R.layout.dialog_name_input;

    public final int kind;
    public final boolean cancelable;
    /** The dialog shown (an android.app.Dialog, or the caller's own AlertDialog). */
    public Object dialog;
    public EditText input;
    public NameCallback listener;

    public ConfirmDialog(int kind, boolean cancelable) {
        this.kind = kind;
        this.cancelable = cancelable;
    }

    /** A code dialog with a title, a message and an icon above the input. */
    public ConfirmDialog(Context context, String title, String message, int iconRes) {
        this(0, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(iconRes);
        build(context, builder, null);
    }

    /** A name dialog whose input starts with the current name. */
    public ConfirmDialog(Context context, String currentName) {
        this(1, false);
        build(context, new AlertDialog.Builder(context), currentName);
    }

    private void build(Context context, AlertDialog.Builder builder, String initialText) {
        View content = LayoutInflater.from(context).inflate(LAYOUT, null, false);
        builder.setView(content);
        // Back presses and outside touches cannot close the dialog, so it closes only through a
        // button, and each button hands a result to the listener when one is set.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        dialog = alertDialog;
        input = content.findViewById(R.id.et_pwd);
        if (initialText != null) {
            input.setText(initialText);
            // The cursor goes after the current name, so typing extends it.
            input.setSelection(initialText.length());
        }
        View positive = content.findViewById(R.id.btn_positive);
        View negative = content.findViewById(R.id.btn_negative);
        positive.setOnClickListener(new ClickListener(4, this));
        negative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNameChosen(null);
            }
        });
    }

    public void show() {
        ((android.app.Dialog) dialog).show();
    }

    /** Shows the dialog again after a refused name, keeping what was typed. */
    public void reshow() {
        show();
        if (input != null) {
            input.requestFocus();
        }
    }

    public void dismiss() {
        android.app.Dialog shown = (android.app.Dialog) dialog;
        // The null check lets an empty holder, whose dialog was never set, be dismissed; the
        // isShowing check skips a dialog that is already closed.
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }

    /** The typed text, trimmed. */
    public String text() {
        // Without an input the text is the empty string, never null.
        return input == null ? "" : input.getText().toString().trim();
    }
}

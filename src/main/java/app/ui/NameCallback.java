/*
 * Single-method callback for the text a name dialog returns.
 */
package app.ui;

/**
 * Receives the text typed in a name dialog; null means the dialog was closed without a name.
 */
public interface NameCallback {
    void onNameChosen(String name);
}

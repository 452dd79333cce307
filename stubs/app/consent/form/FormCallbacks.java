// Stand-in for the User Messaging Platform's default web view callback.
package app.consent.form;

public enum FormCallbacks implements FormCallback {
    DEFAULT
}

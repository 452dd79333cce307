// Stand-in for the User Messaging Platform's web view callback.
package app.consent.form;

public interface FormCallback {
}

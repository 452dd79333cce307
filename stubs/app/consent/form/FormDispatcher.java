// Stand-in for the User Messaging Platform's web view action dispatcher.
package app.consent.form;

public class FormDispatcher {
}

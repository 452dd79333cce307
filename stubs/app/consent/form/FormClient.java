// Stand-in for the User Messaging Platform's web view client.
package app.consent.form;

public class FormClient {
}

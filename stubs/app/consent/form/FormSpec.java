// Stand-in for User Messaging Platform consent form spec.
package app.consent.form;

public class FormSpec {
}

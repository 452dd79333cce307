// Stand-in for User Messaging Platform consent form subcomponent.
package app.consent.form;

public class FormComponent {
    public ConsentGraph consentGraph;
}

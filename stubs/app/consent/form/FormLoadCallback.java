// Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener.
package app.consent.form;

public interface FormLoadCallback {
    void onFormLoaded(ConsentFormState form);
}

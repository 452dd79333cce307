// Stand-in for User Messaging Platform OnConsentFormLoadFailureListener.
package app.consent.form;

public interface FormLoadListener {
    void onFailure(ConsentError.FormError formError);
}

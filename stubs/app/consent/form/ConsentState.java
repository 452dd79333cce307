// Stand-in for the User Messaging Platform's ConsentInformation: the consent status and the
// request handler (form) whose executor runs consent requests. The consent service is a stand-in
// that answers "not required", so ads may be requested once a request has run.
package app.consent.form;

public final class ConsentState {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    public boolean requested;
    /** The request handler; its consentState is this object. */
    public ConsentForm form;
    public volatile int consentStatus = UNKNOWN;

    public ConsentState() {
    }

    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED || consentStatus == OBTAINED;
    }

    /** True when no consent form has to be shown before going on. */
    public boolean canProceed() {
        return consentStatus != REQUIRED;
    }
}

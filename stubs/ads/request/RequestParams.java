// Stand-in for the User Messaging Platform's ConsentRequestParameters.
package ads.request;

public final class RequestParams {
    public final boolean tagForUnderAgeOfConsent;

    public RequestParams(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }
}

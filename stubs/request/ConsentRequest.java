// Stand-in for the User Messaging Platform's consent request fields.
package request;

public class ConsentRequest {
    public Object appId;
    public Object deviceInfo;
    public Object languageCode;
    public Object underAgeOfConsent;
    public Object storedInfos;
    public Object screenInfo;
    public Object appInfo;
    public Object sdkInfo;
    public Object debugParams;
}

// Stand-in for the User Messaging Platform's OnConsentFormDismissedListener.
package callbacks;

public interface DismissListener {
    void onDismiss();
}

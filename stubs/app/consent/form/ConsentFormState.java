// Stand-in for the User Messaging Platform's consent form (the state a shown form keeps).
package app.consent.form;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormState {

    /** Stand-in for the holder of the form being shown. */
    public static class FormHolder {
        public Object form;
    }

    /** Stand-in for the consent information store. */
    public static class Store {
        public SharedPreferences preferences;
    }

    public Application application;
    public Dialog dialog;
    public FormHolder formHolder;
    public Store consentStore;
    public final AtomicReference loadCallback = new AtomicReference();
    public final AtomicReference activityTracker = new AtomicReference();
    public final AtomicReference dismissListener = new AtomicReference();
}

// Stand-in for the User Messaging Platform's form host activity (an Activity).
package app.consent.form;

import android.app.Activity;

public class HostActivity extends Activity {
}

// Stand-in for AndroidX FragmentActivity: the activity that hosts fragments (AppCompatActivity builds on it).
package host;

import android.app.Activity;

public class HostActivity extends Activity {
}

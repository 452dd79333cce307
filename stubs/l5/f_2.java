// Stand-in for Firebase messaging intent receiver; only never-started Firebase code uses it.
package l5;

import android.content.Intent;

public class f_2 {
    public void a(Intent intent) {
    }
}

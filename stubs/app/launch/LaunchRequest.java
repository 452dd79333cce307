// Stand-in for AndroidX Browser's CustomTabsIntent (an intent and its start options).
package app.launch;

import android.content.Intent;
import android.os.Bundle;

public class LaunchRequest {
    public final int kind;
    public final Intent intent;
    public final Bundle startAnimationBundle;
    public final boolean flag;

    public LaunchRequest(int kind, Intent intent, Bundle startAnimationBundle, boolean flag) {
        this.kind = kind;
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
        this.flag = flag;
    }
}

// Stand-in for AndroidX biometric KeyguardUtils.
package auth;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardHelper {
    private KeyguardHelper() {
    }

    public static KeyguardManager keyguardManager(Context context) {
        return context == null ? null : context.getSystemService(KeyguardManager.class);
    }

    public static boolean isSecure(KeyguardManager manager) {
        return manager.isDeviceSecure();
    }
}

// Stand-in for a CameraX direct-executor accessor; only never-started CameraX code uses it.
package com.google.android.gms.internal.play_billing;

public final class m0_2 {
    public static H.b_2 e() {
        return new H.b_2();
    }
}

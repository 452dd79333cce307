// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the measurement manager); only never-started library code (RunnableTask) uses it.
package L3;

import java.util.HashMap;

public final class U1_2 {
    public o0_2 X;
    public n_2 Z;
    public c0_2 l0;
    public HashMap J0;

    public static void T(Object component) {
    }

    public void B() {
    }

    public Scheduler e() {
        return null;
    }

    public void k0() {
    }

    public Y_2 b() {
        return null;
    }

    public w3.a p() {
        return null;
    }

    public void t(String appId) {
    }

    public void W(Object name, a2_2 parcel) {
    }

    public void V(W1_2 attribute, a2_2 parcel) {
    }

    public void Z(e_2 entry, a2_2 parcel) {
    }

    public void Y(e_2 entry, a2_2 parcel) {
    }

    public void h(v_2 event, a2_2 parcel) {
    }

    public void d(v_2 event, String appId) {
    }

    public static final class Scheduler {
        public void B() {
        }
    }
}

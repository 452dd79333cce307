// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the analytics state); only never-started library code (RunnableTask) uses it.
package L3;

public final class j0_2 {
    public Listener l0;

    public Consent I() {
        return null;
    }

    public static final class Consent {
        public boolean i(J0_2 type) {
            return false;
        }
    }

    public static final class Listener {
        public void m(String appInstanceId) {
        }
    }
}

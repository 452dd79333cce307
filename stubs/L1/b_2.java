// Stand-in for AndroidX WorkManager internal class (a constraints tracker); only never-started library code (RunnableTask) uses it.
package L1;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    public Object Z;
    public HashMap k0;
    public HashSet l0;
    public Listener m0;

    public static final class Listener {
        public void b(Set specs) {
        }
    }
}

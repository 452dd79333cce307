// Stand-in for AndroidX WorkManager WorkDatabase; only never-started library code (RunnableTask) uses it.
package androidx.work.impl;

public class WorkDatabase {
    /**
     * Always returns null in this stub.
     */
    public SpecDao n() {
        return null;
    }

    public static final class SpecDao {
        public M1.i_2 k(String id) {
            return null;
        }
    }
}

// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the config store); only never-started library code (RunnableTask) uses it.
package L3;

public final class o0_2 {
    public Cache o0;

    public static final class Cache {
        public Object c(String key) {
            return null;
        }
    }
}

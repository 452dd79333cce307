// Stand-in for Google Play services measurement (Firebase Analytics) internal class (persisted state); only never-started library code (RunnableTask) uses it.
package L3;

public final class b1_2 {
    public Value l0;

    public static final class Value {
        public void set(String value) {
        }
    }
}

// Stand-in for Google Play services measurement (Firebase Analytics) internal class (a user attribute); only never-started library code (RunnableTask) uses it.
package L3;

public final class W1_2 {
    public Object Y;

    public Object b() {
        return null;
    }
}

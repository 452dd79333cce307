// Stand-in for Kotlin/AndroidX helper holder; only never-started library code (RunnableTask) uses it.
package C;

public final class a0_2 {
    public a0_2(int kind, Object first, Object second) {
    }
}

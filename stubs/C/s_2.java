// Stand-in for AndroidX string helper; only never-started library code (RunnableTask) uses it.
package C;

public final class s_2 {
    public static String q(String prefix, String value, String suffix) {
        return null;
    }
}

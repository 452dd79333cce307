// Stand-in for Google User Messaging Platform (consent) internal class (a lazy provider); only never-started library code (RunnableTask) uses it.
package G3;

public final class N_2 {
    public static N_2 b(Object provider) {
        return null;
    }

    public Object a() {
        return null;
    }
}

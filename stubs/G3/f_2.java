// Stand-in for Google User Messaging Platform (consent) internal class (an executor); only never-started library code (RunnableTask) uses it.
package G3;

public final class f_2 {
}

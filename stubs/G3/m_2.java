// Stand-in for Google User Messaging Platform (consent) internal class (consent form resources); only never-started library code (RunnableTask) uses it.
package G3;

public final class m_2 {
}

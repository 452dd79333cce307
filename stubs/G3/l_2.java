// Stand-in for Google User Messaging Platform (consent) internal class (the form loader); only never-started library code (RunnableTask) uses it.
package G3;

import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    public N_2 a;
    public AtomicReference c;
}

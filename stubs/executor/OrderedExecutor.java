// Stand-in for Guava/AndroidX SequentialExecutor (its queue and state).
package executor;

import java.util.ArrayDeque;

public class OrderedExecutor {
    public final ArrayDeque queue = new ArrayDeque();
    public int state;
    public long runCount;
}

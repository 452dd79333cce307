// Stand-in for Firebase components LazySet; only never-started Firebase code (camera/internal/TaskRunnable) uses it.
package components;

import java.util.HashSet;
import java.util.Set;

public class LazySet {
    public Set providers = new HashSet();
    public Set values;
}

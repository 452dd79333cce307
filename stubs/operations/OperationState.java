// Stand-in for Library operation state (result reference).
package operations;

import java.util.concurrent.atomic.AtomicReference;

public class OperationState {
    public AtomicReference resultRef;
}

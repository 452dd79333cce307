// Stand-in for a ListenableFuture (an immediate future keeps its value).
package common.future;

public class PendingResult {
    public Object value;
}

// Stand-in for Library async operation (subscribe with result and error handlers).
package operations;

import handlers.IndexedHandler;
import worker.IndexedConsumer;

public class AsyncOperation {
    public void subscribe(IndexedConsumer onResult, IndexedHandler onError) {
    }
}

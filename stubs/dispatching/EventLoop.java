// Stand-in for Kotlin coroutines / flow event loop (message and update queues).
package dispatching;

import updates.Update;

public class EventLoop {
    public void enqueueMessage(Message message) {
    }

    public void enqueueUpdate(Update update) {
    }
}

// Stand-in for a task that a concurrent-futures completer is attached to.
package tasks;

import resolver.Completer;

public class Task {

    public Object attach(Completer completer) {
        return null;
    }
}

// Stand-in for the User Messaging Platform's action dispatcher (the executor actions run on).
package app.consent.form;

import java.util.concurrent.Executor;

public class ActionDispatcher {
    public Executor executor;
}

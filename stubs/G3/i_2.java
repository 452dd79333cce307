// Stand-in for a Google User Messaging Platform internal class: runs one consent-form action on a handler (RunnableTask case 5).
package G3;

import app.consent.form.ConsentBridge;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class i_2 implements Callable {
    private final ConsentBridge handler;
    private final String action;
    private final JSONObject params;

    public i_2(ConsentBridge handler, String action, JSONObject params, int kind) {
        this.handler = handler;
        this.action = action;
        this.params = params;
    }

    @Override
    public Object call() {
        return Boolean.valueOf(handler.handleAction(action, params));
    }
}

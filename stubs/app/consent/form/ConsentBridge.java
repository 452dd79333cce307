// Stand-in for the User Messaging Platform's JavaScript action handler (runs actions on its executor).
package app.consent.form;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface ConsentBridge {
    Executor getExecutor();

    boolean handleAction(String action, JSONObject params);
}

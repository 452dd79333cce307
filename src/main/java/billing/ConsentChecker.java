package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.calc.listeners.MainDialogHandler;
import app.camera.CallbackDispatcher;

/**
 * The remove-ads purchase ("calculator_actions_pro_version"): whether it was bought ("purchased" in
 * the "billing" preferences) and the purchase flow. Play Billing is a stand-in here that answers
 * unpaid: a flow ends cancelled (response code 1) through CallbackDispatcher's onPurchasesUpdated,
 * which tells {@link #callback}. The store's answer to the purchases query
 * (no purchases) reaches each new callback once, on the main thread's next idle moment, unless
 * the callback was already refreshed because "purchased" is stored.
 */
public final class ConsentChecker {
    private static ConsentChecker instance;

    public final Context context;
    public final Object prefs;
    public final Object editor;
    public final Object billingClient;
    public Object callback;
    private Object answeredCallback;

    private ConsentChecker(Context context) {
        this.context = context;
        SharedPreferences preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        this.prefs = preferences;
        this.editor = preferences.edit();
        this.billingClient = new a2.b_2();
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            answerPurchasesQuery();
            return true;
        });
    }

    /** Gives the purchases query's answer to a callback that has not had it. */
    private void answerPurchasesQuery() {
        Object current = callback;
        if (current == null || current == answeredCallback) {
            return;
        }
        answeredCallback = current;
        if (!((SharedPreferences) prefs).contains("purchased") && current instanceof MainDialogHandler) {
            ((MainDialogHandler) current).refreshSecurityPrompt();
        }
    }

    public static synchronized ConsentChecker get(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new ConsentChecker(appContext);
        }
        return instance;
    }

    public boolean isPurchased() {
        return ((SharedPreferences) prefs).getBoolean("purchased", false);
    }

    /** Starts the purchase flow; the store answers through onPurchasesUpdated. */
    public void launchPurchase(Activity activity) {
        CallbackDispatcher listener = new CallbackDispatcher(0, this, activity);
        ((a2.b_2) billingClient).launchFlow(listener::onPurchasesUpdated);
    }
}

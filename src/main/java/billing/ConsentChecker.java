/*
 * Keeps one billing helper per application context. Creating it opens the "billing" preferences
 * and starts an asynchronous purchases query; the answer rewrites "purchased" and then tells the
 * callback. isPurchased only reads the stored flag, which defaults to false. launchPurchase hands
 * the flow's outcome to a CallbackDispatcher of kind 0 that holds this helper and the activity.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.calc.listeners.MainDialogHandler;
import app.camera.CallbackDispatcher;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * The remove-ads purchase ("calculator_actions_pro_version"): whether it was bought ("purchased" in
 * the "billing" preferences) and the purchase flow. When created, it asks the store for the
 * account's purchases and stores "purchased" from the answer; a flow's outcome arrives through
 * CallbackDispatcher's onPurchasesUpdated. Both tell {@link #callback}.
 */
public final class ConsentChecker {
    private static ConsentChecker instance;

    public final Context context;
    public final Object prefs;
    public final Object editor;
    public final Object billingClient;
    public Object callback;

    private ConsentChecker(Context context) {
        this.context = context;
        SharedPreferences preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE);
        this.prefs = preferences;
        this.editor = preferences.edit();
        this.billingClient = new a2.b_2();
        ((a2.b_2) billingClient).queryPurchasesAsync(this::onPurchasesAnswered);
    }

    /** The store's answer to the purchases query: "purchased" is stored from it, then the callback is told. */
    private void onPurchasesAnswered(a2.f_2 billingResult, List purchases) {
        // Only an answer whose a is 0 and that carries a list rewrites the flag; any other answer
        // keeps the stored value.
        if (billingResult.a == 0 && purchases != null) {
            boolean purchased = false;
            for (Object purchase : purchases) {
                // With |= the flag turns true when any purchase's a() contains the pro product; a
                // successful answer with no match stores false.
                purchased |= ((Purchase) purchase).a().contains("calculator_actions_pro_version");
            }
            ((SharedPreferences.Editor) editor).putBoolean("purchased", purchased).apply();
        }
        if (callback instanceof MainDialogHandler) {
            ((MainDialogHandler) callback).refreshSecurityPrompt();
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

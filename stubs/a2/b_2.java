// Stand-in for Play Billing's BillingClient. The store answers unpaid: a purchase flow ends
// cancelled (code 1) and the purchases query answers an empty list, unless a test's own call put a
// purchase in `purchases`; acknowledge only records the token.
package a2;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class b_2 {
    /** The account's purchases: none, unless a test adds one. */
    public final List<Purchase> purchases = new ArrayList<>();
    public String acknowledgedToken;

    /** acknowledgePurchase. */
    public void a(T0.o_2 params, W4.c_2 listener) {
        // The listener is never called here; Play Billing answers acknowledgePurchase through it.
        acknowledgedToken = (String) params.Y;
    }

    /** queryPurchasesAsync: the account's purchases, as they are when the answer reaches the main thread. */
    public void queryPurchasesAsync(BiConsumer<f_2, List> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(new f_2(0, ""), new ArrayList<>(purchases)));
    }

    /** launchBillingFlow: the outcome reaches the purchases-updated listener on the main thread. */
    public void launchFlow(BiConsumer<f_2, List> listener) {
        f_2 result = purchases.isEmpty() ? new f_2(1, "User canceled the purchase.") : new f_2(0, "");
        List answer = purchases.isEmpty() ? null : new ArrayList<>(purchases);
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(result, answer));
    }
}

// Stand-in for Play Billing result listener (result and purchase list).
package billing;

import java.util.List;

public interface BillingResultListener {
    void onResult(BillingOutcome result, List purchases);
}

// Stand-in for Play Billing client connection (logs billing errors).
package billing;

public class BillingConnection {
    public void logError(int reason, int operation, BillingOutcome outcome) {
    }
}

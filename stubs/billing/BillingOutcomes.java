// Stand-in for Play Billing predefined BillingResult values.
package billing;

public class BillingOutcomes {
    public static final BillingOutcome TIMEOUT_RESULT = new BillingOutcome();
}

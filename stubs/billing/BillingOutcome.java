// Stand-in for Play Billing BillingResult.
package billing;

public class BillingOutcome {
}

// Stand-in for Play Billing BillingClient acknowledge call; the store is absent, so nothing is sent.
package a2;

public class b_2 {
    public void a(T0.o_2 params, W4.c_2 listener) {
    }
}

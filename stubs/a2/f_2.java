// Stand-in for Play Billing BillingResult (a = response code; 0 ok, 1 user cancelled).
package a2;

public class f_2 {
    public final int a;
    public final String b;

    public f_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}

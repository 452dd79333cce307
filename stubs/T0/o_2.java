// Stand-in for Play Billing AcknowledgePurchaseParams (Y = purchase token); only library code uses it.
package T0;

public class o_2 {
    public final int kind;
    public Object Y;

    public o_2(int kind) {
        this.kind = kind;
    }
}

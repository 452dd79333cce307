// Stand-in for Dagger DoubleCheck: a provider that computes its value once and then keeps it.
package app.consent.form;

import java.util.function.Supplier;

public class LazyProvider {
    public final Object source;
    private boolean computed;
    private Object value;

    public LazyProvider(Object source) {
        this.source = source;
    }

    public static LazyProvider of(Object source) {
        return new LazyProvider(source);
    }

    /** A Supplier source is asked once; any other source provides nothing. */
    public synchronized Object get() {
        if (!computed) {
            value = source instanceof Supplier ? ((Supplier) source).get() : null;
            computed = true;
        }
        return value;
    }
}

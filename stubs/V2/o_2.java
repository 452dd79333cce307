// Stand-in for a Firebase component container / UMP form holder; only never-started library code uses it.
package V2;

public class o_2 {
    public o_2() {
    }

    public o_2(Object store, Object resources, Object consentUrl, Object executor, Object formSupplier, Object handler) {
    }

    public Object b(Class type) {
        return null;
    }
}

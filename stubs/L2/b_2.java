// Stand-in for datatransport PersistedEvent; only never-started datatransport code uses it.
package L2;

public class b_2 {
    public final long a;
    public final E2.j b;
    public final E2.EventInternal c;

    public b_2(long a, E2.j b, E2.EventInternal c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

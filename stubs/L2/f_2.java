// Stand-in for datatransport SQLiteEventStore.Function; only never-started datatransport code uses it.
package L2;

public interface f_2 {
    Object apply_2(Object input);
}

// Stand-in for datatransport SynchronizationGuard.CriticalSection; only never-started datatransport code uses it.
package M2;

public interface b_2 {
    Object f();
}

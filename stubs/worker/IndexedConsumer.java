// Stand-in for Library result consumer selected by index.
package worker;

public class IndexedConsumer {
    public IndexedConsumer(int kind, Object target) {
    }
}

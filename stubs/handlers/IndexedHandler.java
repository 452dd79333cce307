// Stand-in for Library error handler selected by index.
package handlers;

public class IndexedHandler {
    public IndexedHandler(int kind) {
    }
}

// Stand-in for Library pending action.
package operations;

public interface PendingAction {
    void perform();
}

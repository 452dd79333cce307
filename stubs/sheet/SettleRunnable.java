// Stand-in for Material BottomSheetBehavior's settle runnable.
package sheet;

public class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settle(int state) {
    }
}

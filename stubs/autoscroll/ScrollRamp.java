// Stand-in for AndroidX AutoScrollHelper.ClampedScroller.
package autoscroll;

public class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long lastTime;
    public float stopValue;
    public long rampDownDuration;
    public float velocity;

    /**
     * Always 0; AndroidX ramps it.
     */
    public float getValueAt(long currentTime) {
        return 0.0f;
    }
}

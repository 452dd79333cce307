// Stand-in for User Messaging Platform form load listener (one class for several roles by kind).
package camera.internal;

public class TaggedCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

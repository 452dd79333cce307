// Stand-in for AndroidX Insets (t0.c_2): left, top, right, bottom.
package t0;

public final class c_2 {
    public static final c_2 NONE = new c_2(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public c_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static c_2 of(android.graphics.Insets insets) {
        return new c_2(insets.left, insets.top, insets.right, insets.bottom);
    }
}

// Stand-in for a Firebase/Play services small function object; only never-started library code uses it.
package W4;

public class c_2 {
    public final int X;

    public c_2(int X) {
        this.X = X;
    }
}

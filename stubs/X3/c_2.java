// Stand-in for a Material drawable helper animated by alpha (X3.c_2); only never-started library
// code uses it: j is its paint, x the animated fraction.
package X3;

import android.graphics.Paint;

public class c_2 {
    public final Paint j = new Paint();
    public float x;
}

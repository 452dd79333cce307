// Stand-in for AndroidX ActivityResult (f.a): the result code and data of a started activity.
package f;

import android.content.Intent;

public final class a {
    public final int X;
    public final Intent Y;

    public a(int resultCode, Intent data) {
        this.X = resultCode;
        this.Y = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + X + ", data=" + Y + "}";
    }
}

// Stand-in for Google Mobile Ads internal class (a request builder); only never-started library code (RunnableTask) uses it.
package P2;

import android.os.Bundle;

public final class e_2 {
    public e_2(int kind) {
    }

    public Object s(Bundle extras) {
        return this;
    }
}

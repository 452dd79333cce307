// Stand-in for Google Play services measurement (Firebase Analytics) internal class (event params); only never-started library code (RunnableTask) uses it.
package L3;

import android.os.Bundle;

public final class u_2 {
    public Bundle X;

    public Bundle e() {
        return null;
    }
}

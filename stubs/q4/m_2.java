// Stand-in for a Material end-icon delegate (q4.m_2); only never-started library code uses it.
package q4;

import android.view.View;

public class m_2 {
    public View d;
}

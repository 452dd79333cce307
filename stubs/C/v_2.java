// Stand-in for CameraX CameraX object (its executor); only never-started CameraX code uses it.
package C;

import java.util.concurrent.Executor;

public class v_2 {
    public Executor d;
}

// Stand-in for AndroidX ArrayMap (a map).
package f0;

import java.util.HashMap;

public class b_2 extends HashMap<Object, Object> {
}

// Stand-in for Google Mobile Ads' flag registry (a singleton holding flag values by key).
package adconfig;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {

    public static FlagRegistry instance;

    public final Map flags = new HashMap();
}

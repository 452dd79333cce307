// Stand-in for AndroidX fragment SpecialEffectsController (pending operations).
package effects;

import java.util.ArrayList;

public class EffectsController {
    public ArrayList pendingOperations;
}

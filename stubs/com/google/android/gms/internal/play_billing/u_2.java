// Stand-in for Play Billing internal immutable list (the empty list).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public class u_2 {
    public static final List j0 = Collections.emptyList();
}

// Stand-in for a Play services measurement internal class (a snapshot payload).
package com.google.android.gms.internal.measurement;

public class c1 {
}

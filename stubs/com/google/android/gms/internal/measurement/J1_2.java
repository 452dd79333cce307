// Stand-in for a CameraX image-reader owner (lock Z, closed flag X); only never-started CameraX code uses it.
package com.google.android.gms.internal.measurement;

public class J1_2 {
    public final Object Z = new Object();
    public boolean X;
}

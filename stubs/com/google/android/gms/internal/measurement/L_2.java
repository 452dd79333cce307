// Stand-in for Google Play services measurement (Firebase Analytics) internal class (a result listener); only never-started library code (RunnableTask) uses it.
package com.google.android.gms.internal.measurement;

public final class L_2 {
}

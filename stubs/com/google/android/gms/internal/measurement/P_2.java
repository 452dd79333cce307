// Stand-in for Google Play services measurement (Firebase Analytics) internal class (an EES error); only never-started library code (RunnableTask) uses it.
package com.google.android.gms.internal.measurement;

public class P_2 extends Exception {
}

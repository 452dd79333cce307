// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the EES engine); only never-started library code (RunnableTask) uses it.
package com.google.android.gms.internal.measurement;

public final class D_2 {
    public T.e_2 c;

    public boolean a(b_2 event) throws P_2 {
        return false;
    }
}

// Stand-in for Google Play services measurement (Firebase Analytics) internal class (the remote service); only never-started library code (RunnableTask) uses it.
package L3;

import android.os.RemoteException;

public interface J_2 {
    String I3(a2_2 parcel) throws RemoteException;

    void G2(a2_2 parcel, d_2 packets) throws RemoteException;
}

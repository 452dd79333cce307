// Stand-in for Google Mobile Ads' remote mediation adapter listener (never started here):
// c = onAdClosed, s = onAdOpened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface cb {
    void c() throws RemoteException;

    void s() throws RemoteException;
}

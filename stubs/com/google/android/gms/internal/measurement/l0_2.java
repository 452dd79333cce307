// Stand-in for Play services measurement's client (listener list c, service f, work queue a).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public class l0_2 {

    public final ArrayList c = new ArrayList();

    public MeasurementService f;

    public void a(X_2 work) {
    }

    public interface MeasurementService {

        void registerOnMeasurementEventListener(i0_2 listener) throws RemoteException;
    }
}

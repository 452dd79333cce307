/*
 * Holds a raw binder so that the app set service connection can return it as an IInterface.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetProxy implements IInterface {
    public final IBinder binder;

    public AppSetProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

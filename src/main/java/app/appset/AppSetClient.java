/*
 * Describes how to connect to the app set service through ServiceClient. The descriptor and start
 * action strings identify the service, getMinimumVersion reports a fixed version number,
 * getApiFeatures lists its features, and requiresGooglePlay returns true. createServiceInterface
 * turns the binder returned by the connection into an AppSetProxy. The constructor passes all of
 * its arguments straight to ServiceClient.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import appsetapi.AppSetFeatures;
import client.ServiceClient;
import connection.ConnectedCallback;
import connection.FailureCallback;
import feature.ApiFeature;
import support.ConsentChecker;

public final class AppSetClient extends ServiceClient {
    @Override
    public final int getMinimumVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppSetProxy appSetProxy;
        // A null binder yields null. A local interface found under the same descriptor is reused
        // if it is already an AppSetProxy. Anything else is wrapped in a new proxy around the raw
        // binder.
        if (iBinder == null) {
            appSetProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            if (queryLocalInterface instanceof AppSetProxy) {
                appSetProxy = (AppSetProxy) queryLocalInterface;
            } else {
                appSetProxy = new AppSetProxy(iBinder);
            }
        }
        return appSetProxy;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return AppSetFeatures.ALL;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlay() {
        return true;
    }

    public AppSetClient(Context context, Looper looper, int i, ConsentChecker consentChecker, ConnectedCallback connectedCallback, FailureCallback failureCallback) {
        super(context, looper, i, consentChecker, connectedCallback, failureCallback);
    }
}

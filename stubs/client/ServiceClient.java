// Stand-in for Play services GmsClient.
package client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import connection.ConnectedCallback;
import connection.FailureCallback;

import feature.ApiFeature;

import support.ConsentChecker;

public abstract class ServiceClient {
    /**
     * Ignores every argument and binds nothing, unlike GmsClient, which keeps them to bind its
     * service.
     */
    public ServiceClient(Context context, Looper looper, int serviceId, ConsentChecker settings,
            ConnectedCallback connectedCallback, FailureCallback failureCallback) {
    }

    public abstract int getMinimumVersion();

    public abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlay();
}

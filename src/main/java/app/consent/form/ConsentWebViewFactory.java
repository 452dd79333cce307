/*
 * Builds a pd form object from an application, a client and a dispatcher drawn from injected
 * providers, along with a default callback.
 */
package app.consent.form;

import android.app.Application;

import com.google.android.gms.internal.ads.pd;

import injection.InstanceFactory;

public final class ConsentWebViewFactory implements FormFactory {
    public final InstanceFactory appProvider;

    public final ValueProvider clientProvider;

    public final ValueProvider configProvider;

    public ConsentWebViewFactory(InstanceFactory appProvider, CachedProvider clientProvider,
            CachedProvider configProvider) {
        this.appProvider = appProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final pd create() {
        Application app = (Application) this.appProvider.instance;
        FormClient client = (FormClient) this.clientProvider.get();
        FormDispatcher dispatcher = (FormDispatcher) this.configProvider.get();
        FormCallback callback = FormCallbacks.DEFAULT;
        Checks.notNull(callback);
        return new pd(app, client, dispatcher, callback, 1);
    }
}

// Stand-in for User Messaging Platform consent form loader (builds the web form).
package adsclient;

import app.consent.form.ConsentWebViewFactory;
import app.consent.form.LazyProvider;

import inject.ValueFactory;

import version.TaggedWrapper;

public class AdManager {
    public final ValueFactory applicationFactory;
    public final LazyProvider appProvider;
    public final LazyProvider storeProvider;
    public final ConsentWebViewFactory webViewFactory;
    public final TaggedWrapper webFormWrapper;
    public final LazyProvider mainExecutorProvider;

    public AdManager(ValueFactory applicationFactory, LazyProvider appProvider, LazyProvider storeProvider,
            ConsentWebViewFactory webViewFactory, TaggedWrapper webFormWrapper, LazyProvider mainExecutorProvider) {
        this.applicationFactory = applicationFactory;
        this.appProvider = appProvider;
        this.storeProvider = storeProvider;
        this.webViewFactory = webViewFactory;
        this.webFormWrapper = webFormWrapper;
        this.mainExecutorProvider = mainExecutorProvider;
    }
}

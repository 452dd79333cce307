// Stand-in for User Messaging Platform's component graph (one per application): its providers.
package app.consent.form;

import android.content.Context;

import ads.AdManager;

import java.util.function.Supplier;

public class ConsentGraph {
    private static ConsentGraph instance;

    public final Context context;
    public Object statusProvider;
    public Object loaderProvider;
    public Object applicationFactory;
    public Object storeProvider;
    public Object webViewFactory;
    public Object mainExecutorProvider;
    public Object backgroundExecutorProvider;

    private ConsentGraph(Context context) {
        this.context = context;
        // The consent information is the one the app's ad manager holds; no form loader is built
        // because the consent service here never requires a form.
        this.statusProvider = LazyProvider.of((Supplier) () -> AdManager.getInstance(context).consentState);
    }

    /** One graph per application context. */
    public static synchronized ConsentGraph getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new ConsentGraph(appContext);
        }
        return instance;
    }
}

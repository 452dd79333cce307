// Stand-in for User Messaging Platform consent form provider (also the client settings type).
package support;

import app.consent.form.LazyProvider;

import camera.internal.TaggedCallback;

import inject.ValueFactory;

public class ConsentChecker {
    public final ValueFactory applicationFactory;
    public final LazyProvider backgroundExecutorProvider;
    public final LazyProvider appProvider;
    public final LazyProvider mainExecutorProvider;
    public final ValueFactory specFactory;
    public final TaggedCallback loadCallback;

    public ConsentChecker(ValueFactory applicationFactory, LazyProvider backgroundExecutorProvider, LazyProvider appProvider,
            LazyProvider mainExecutorProvider, ValueFactory specFactory, TaggedCallback loadCallback) {
        this.applicationFactory = applicationFactory;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.appProvider = appProvider;
        this.mainExecutorProvider = mainExecutorProvider;
        this.specFactory = specFactory;
        this.loadCallback = loadCallback;
    }
}

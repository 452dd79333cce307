// Stand-in for Dagger's DoubleCheck (a provider that creates its value once).
package app.consent.form;

public class CachedProvider implements ValueProvider {
    public final Object delegate;
    public Object instance;

    public CachedProvider(Object delegate) {
        this.delegate = delegate;
    }

    public static CachedProvider of(Object delegate) {
        return new CachedProvider(delegate);
    }

    /**
     * Never calls the delegate, so this is null until instance is set, whereas Dagger's
     * DoubleCheck creates and caches the delegate's value.
     */
    @Override
    public Object get() {
        return instance;
    }
}

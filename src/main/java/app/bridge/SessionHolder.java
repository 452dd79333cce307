/*
 * Holds several unrelated roles in one class. Each constructor, or newInstance, fills the four
 * untyped slots for one role, and each method casts them to what its own role expects, so calling
 * a method on a holder built for another role can fail with ClassCastException or
 * NullPointerException. Roles include a Custom Tabs intent builder, a disk cache editor, a lazily
 * cached preference string, a Firebase Messaging auto-init reader, a batched map writer that keeps
 * at most one pending update, a diagnostic report sender and a forwarding wrapper for b0_2 and OH.
 * ensureAutoInitValue, isAutoInitEnabled and cacheEntry lock this object.
 */
package app.bridge;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import app.async.Deferred;
import app.async.DeferredResult;
import app.async.DeferredSource;
import app.browser.TabSession;
import app.calc.CalcResult;
import app.camera.DispatchRunnable;
import checks.Checks;
import app.connection.CallHandle;
import app.connection.PooledConnection;
import app.diskcache.CacheEntry;
import app.diskcache.CacheStore;
import app.eventbus.EventDispatcher;
import app.events.EventSubscriber;
import app.http.StreamCarrier;
import app.http.StreamCodec;
import app.launch.LaunchRequest;
import app.listeners.EventHandler;
import app.metadata.MetadataStore;
import app.platform.AppInstance;
import app.storage.KeyValueMap;
import app.storage.ReportContinuation;
import app.tabs.TabDefaults;
import app.tabsupport.LocaleHeaders;
import app.tabsupport.OptionsCompat;
import app.tabsupport.OptionsFactory;
import app.tabsupport.SessionBinder;
import app.workers.WorkerSet;

import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.GH;
import com.google.android.gms.internal.ads.HH;
import com.google.android.gms.internal.ads.I3;
import com.google.android.gms.internal.ads.Jt;
import com.google.android.gms.internal.ads.LH;
import com.google.android.gms.internal.ads.OH;
import com.google.android.gms.internal.ads.RH;
import com.google.android.gms.internal.ads.Sj;
import com.google.android.gms.internal.ads.W3_2;
import com.google.android.gms.internal.ads.Yv;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.ga;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.k2_2;
import com.google.android.gms.internal.ads.tn;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holder with untyped slots shared by several unrelated roles; each constructor
 * sets up the slots for one role.
 */
public final class SessionHolder implements com.google.android.gms.internal.ads.b0_2, OH {
    /**
     * Copied into each report that sendReport builds while reporting is enabled; volatile, so a
     * write from any thread is seen by the next report.
     */
    public static volatile int instanceCounter = 1;
    public Object source;
    public Object secondary;
    /**
     * Meaning depends on role: the instant-apps extra for tab intents, enabled for reports, a
     * loaded marker for auto-init and the stored string, a failure marker after onFailure, and in
     * the wrapper role whether t has served a media type other than 3.
     */
    public boolean flag;
    public Object target;

    /**
     * Only target is set; flag starts false and the other slots null.
     */
    public SessionHolder(W3_2 target) { this.flag = false; this.source = null; this.secondary = null; this.target = target; }
    public SessionHolder(Object primary, I3 secondary) { this.flag = false; this.source = primary; this.secondary = secondary; this.target = null; }

    /**
     * Preference-string role: target supplies the SharedPreferences and source the key for
     * getStoredString and setStoredString. The key passes through Checks.checkNotEmpty before it
     * is kept, and secondary later caches the value.
     */
    public SessionHolder(PrefsProvider target, String key) {
        this.target = target;
        Checks.checkNotEmpty(key);
        this.source = key;
    }

    /**
     * Wrapper role for the interface methods: source receives each forwarded call, secondary is
     * the callback handed to each wrapper that t creates, and target caches those wrappers by
     * session id.
     */
    public SessionHolder(com.google.android.gms.internal.ads.b0_2 source, i2_2 callback) {
        this.source = source;
        this.secondary = callback;
        this.target = new SparseArray<>();
    }

    /**
     * Batched-write role for cacheEntry: source wraps the map in an AtomicMarkableReference whose
     * mark records unsaved changes and starts unmarked. secondary holds the pending update
     * runnable and is null while none is queued. flag selects a map built with 8192 instead of
     * 1024.
     */
    public SessionHolder(MetadataStore target, boolean flag) {
        this.target = target;
        this.secondary = new AtomicReference<>(null);
        this.flag = flag;
        KeyValueMap byteBuf = new KeyValueMap(flag ? 8192 : 1024);
        this.source = new AtomicMarkableReference<>(byteBuf, false);
    }

    /**
     * Keeps the context in secondary, the id in source, the session in target and enabled in flag.
     */
    public SessionHolder(Context ctx, String idEx, CalcResult session, boolean enabled) {
        this.secondary = ctx;
        this.source = idEx;
        this.target = session;
        this.flag = enabled;
    }

    /**
     * Custom tab builder with no session: a fresh VIEW intent, default TabDefaults, instant apps
     * allowed and a null target, so buildCustomTabIntent creates ActivityOptions only on API 34
     * and above.
     */
    public SessionHolder() { this.source = new Intent("android.intent.action.VIEW"); this.secondary = new TabDefaults(28); this.flag = true; }

    public SessionHolder(TabSession session) {
        this.source = new Intent("android.intent.action.VIEW");
        this.secondary = new TabDefaults(28);
        this.flag = true;
        // A null session leaves the intent without a package or session binder;
        // buildCustomTabIntent then adds a null session binder itself.
        if (session != null) {
            Intent intent = (Intent) this.source;
            // Restricts the intent to the package of the session's component, so it resolves only
            // there.
            intent.setPackage(((ComponentName) session.componentName).getPackageName());
            Bundle extras = new Bundle();
            // The binder goes under the Custom Tabs session key, which buildCustomTabIntent checks
            // before it adds a null one.
            extras.putBinder("android.support.customtabs.extra.SESSION", (SessionBinder) session.binder);
            intent.putExtras(extras);
        }
    }

    public SessionHolder(CacheStore cache, CacheEntry entry) {
        this.target = cache;
        this.source = entry;
        // For an entry that is not yet readable, secondary gets one written flag per value index
        // (cache.valueCount entries), which getCacheFile sets. Readable entries leave it null.
        this.secondary = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Report role factory: the DeferredSource's task becomes target, so every sendReport chains
     * its continuation behind the startup runnable run here on exec, tn when enabled and Sj
     * otherwise. target is read from tcs.task, which exists before that work completes.
     */
    public static SessionHolder newInstance(Context ctx, Executor exec, boolean enabled) {
        DeferredSource tcs = new DeferredSource();
        if (enabled) {
            exec.execute(new tn(15, ctx, tcs));
        } else {
            exec.execute(new Sj(21, tcs));
        }
        // The int constructor leaves every slot at its default, so all the slots sendReport reads
        // are filled below.
        SessionHolder holder = new SessionHolder(0);
        holder.source = ctx;
        holder.secondary = exec;
        holder.target = tcs.task;
        holder.flag = enabled;
        return holder;
    }

    public void commitEdit() throws java.io.IOException {
        // Hands the commit to the owning cache, passing this editor and false.
        CacheStore.completeEdit((CacheStore) this.target, this, false);
    }

    /**
     * Builds the final custom tab intent.
     */
    public LaunchRequest buildCustomTabIntent() {
        // Mutates the holder's own Intent in place, so a second call sees the extras added by the
        // first.
        Intent intent = (Intent) this.source;

        // The session key must be present, even with a null binder, for the intent to be handled
        // as a Custom Tab; a binder set by the constructor is kept.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionExtra = new Bundle();
            sessionExtra.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionExtra);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.flag);

        TabDefaults builder = (TabDefaults) this.secondary;
        // getClass on the cast value fails fast with NullPointerException when secondary is null.
        builder.getClass();
        // Adding an empty Bundle leaves the existing extras unchanged.
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

        int sdkInt = Build.VERSION.SDK_INT;
        String locales = LocaleHeaders.defaultLocales();
        // Accept-Language is added only when the default locales are non-empty and no header for
        // it is already set; an existing headers bundle is reused so its other headers survive.
        if (!TextUtils.isEmpty(locales)) {
            Bundle headers;
            if (!intent.hasExtra("com.android.browser.headers")) {
                headers = new Bundle();
            } else {
                headers = intent.getBundleExtra("com.android.browser.headers");
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", locales);
                // Written back because a newly created bundle is not yet attached to the intent.
                intent.putExtra("com.android.browser.headers", headers);
            }
        }

        // On API 34 and above an ActivityOptions is created when none is held and then passed to
        // OptionsCompat.apply; below 34 whatever target holds, possibly null, is used as is.
        if (sdkInt >= 34) {
            if ((ActivityOptions) this.target == null) {
                this.target = OptionsFactory.create();
            }
            ActivityOptions options = (ActivityOptions) this.target;
            OptionsCompat.apply(options, false);
        }

        ActivityOptions options2 = (ActivityOptions) this.target;
        // With no options held, LaunchRequest gets a null bundle.
        Bundle optionsBundle = options2 != null ? options2.toBundle() : null;

        return new LaunchRequest(5, intent, optionsBundle, false);
    }

    /**
     * Builds one HH per index below stream.a, all sharing one GH made from source and secondary.
     * outputBuffer needs at least stream.a entries and target must be an int array with
     * streamIndex in range, or an ArrayIndexOutOfBoundsException is thrown. Example: stream.a of 3
     * gives three HH values, each with its own outputBuffer[i] and the shared flag.
     */
    @Override
    public Yv c(int streamIndex, ga stream, int[] outputBuffer) {
        GH listener = new GH((RH) this.source, (LH) this.secondary);
        int prevTimestamp = ((int[]) this.target)[streamIndex];
        com.google.android.gms.internal.ads.Hv builder = com.google.android.gms.internal.ads.Jv.Y;
        Jt.g(4, "initialCapacity");

        Object[] items = new Object[4];
        int count = 0;
        ga prevSegment = stream;
        for (int i = 0; i < prevSegment.a; i++) {
            HH handler = new HH(streamIndex, prevSegment, i, (LH) this.secondary, outputBuffer[i], this.flag, listener);
            // Grow the backing array when the next slot does not fit.
            int newLen = items.length;
            int requiredLen = count + 1;
            // When Dv.d, given the current length and count + 1, returns a larger value, the array
            // is copied to that length before the handler is stored; otherwise it is stored in
            // place.
            int finalCap = Dv.d(newLen, requiredLen);
            if (finalCap > newLen) {
                items = java.util.Arrays.copyOf(items, finalCap);
            }
            items[count++] = handler;
            prevSegment = stream;
        }
        // count is passed with items because the array can be longer than the number of handlers
        // stored.
        return com.google.android.gms.internal.ads.Jv.k(count, items);
    }

    public PooledConnection getConnection() {
        StreamCarrier delegate = ((StreamCodec) this.target).getCarrier();
        // Only a PooledConnection carrier qualifies; any other carrier, or null, reaches the
        // IllegalStateException.
        PooledConnection connection = delegate instanceof PooledConnection ? (PooledConnection) delegate : null;
        if (connection != null) return connection;
        throw new IllegalStateException("no connection for CONNECT tunnels");
    }

    /** Returns the first file of the entry being edited, marking it as written. */
    public File getCacheFile() {
        // Holding the store's monitor keeps the editor check and the flag write together, relative
        // to other code synchronized on the store.
        synchronized ((CacheStore) this.target) {
            CacheEntry entry = (CacheEntry) this.source;
            // An editor that is no longer the entry's current editor must not hand out files.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Marks value 0 as written; secondary was allocated in the constructor only for
            // entries that were not readable then.
            if (!entry.readable) {
                ((boolean[]) this.secondary)[0] = true;
            }
            File[] files = entry.files;
            ((CacheStore) this.target).directory.mkdirs();
            return files[0];
        }
    }

    /**
     * Reads the auto-init setting once; registers a handler when none is stored.
     */
    public synchronized void ensureAutoInitValue() {
        // flag marks that the lookup already ran, so later calls keep the first result even if the
        // preferences change afterwards.
        if (this.flag) return;
        this.secondary = readAutoInitFlag();
        // With neither a stored nor a manifest value, an EventHandler is subscribed on the
        // dispatcher's default executor.
        if (this.secondary == null) {
            EventHandler handler = new EventHandler(5);
            EventDispatcher dispatcher = (EventDispatcher) (EventSubscriber) this.source;
            dispatcher.subscribe(dispatcher.defaultExecutor, handler);
        }
        this.flag = true;
    }

    /**
     * @return true if auto-init is enabled
     */
    public synchronized boolean isAutoInitEnabled() {
        ensureAutoInitValue();
        Boolean flagVal = (Boolean) this.secondary;
        // A stored or manifest Boolean wins; otherwise the answer is the app's
        // isCollectionEnabled.
        return flagVal != null ? flagVal.booleanValue() : ((FirebaseMessaging) this.target).a.isCollectionEnabled();
    }

    /**
     * Reads the auto-init flag from shared preferences or manifest metadata.
     */
    public Boolean readAutoInitFlag() {
        AppInstance app = ((FirebaseMessaging) this.target).a;
        // ensureActive runs before the app's context is read.
        app.ensureActive();
        Context ctx = app.context;
        // A stored value takes precedence over the manifest
        SharedPreferences gmsPrefs = ctx.getSharedPreferences("com.google.firebase.messaging", 0);
        // The default false passed to getBoolean is never returned, because contains was checked
        // first.
        if (gmsPrefs.contains("auto_init")) {
            return gmsPrefs.getBoolean("auto_init", false);
        }
        // Try manifest metadata
        try {
            PackageManager pm = ctx.getPackageManager();
            if (pm != null) {
                // Reads application info for this package; when metaData or the key is absent,
                // control falls through to null.
                ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), 128);
                if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(ai.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // silent
        }
        return null;
    }

    /**
     * Stores the pair; when the map changed, schedules a pending update unless
     * one is queued already.
     */
    public boolean cacheEntry(String key, String value) {
        // Under this object's lock, the map update and the dirty mark happen together; an update
        // that reports no change returns false and schedules nothing.
        synchronized (this) {
            KeyValueMap buf = (KeyValueMap) ((AtomicMarkableReference) this.source).getReference();
            if (!buf.update(key, value)) return false;
            AtomicMarkableReference amr = (AtomicMarkableReference) this.source;
            // Keeps the same map but sets the mark to true, recording unsaved changes.
            amr.set((KeyValueMap) amr.getReference(), true);
        }
        // Example: two quick calls each change the map; the first installs its runnable and
        // submits it, and the second finds secondary non-null and returns true, relying on the
        // runnable already queued.
        DispatchRunnable runnable = new DispatchRunnable(12, this);
        AtomicReference atomicRef = (AtomicReference) this.secondary;
        do {
            // Loops again only when the compare-and-set lost but the slot reads null again,
            // meaning it was cleared in between; once it is non-null another runnable is pending
            // and this call returns true without submitting.
            if (atomicRef.compareAndSet(null, runnable)) {
                ((WorkerSet) ((MetadataStore) this.target).workers).worker.submit(runnable);
                return true;
            }
        } while (atomicRef.get() == null);
        return true;
    }

    public void onFailure(IOException exception) {
        // flag is set before the failure goes to the carrier, with source as the call handle.
        this.flag = true;
        ((StreamCodec) this.target).getCarrier().trackFailure((CallHandle) this.source, exception);
    }

    public String getStoredString() {
        // Reads the preferences once; flag stays true even when the stored value is null, so a
        // missing key is cached as null.
        if (!this.flag) {
            this.flag = true;
            this.secondary = ((PrefsProvider) this.target).getPreferences()
                    .getString((String) this.source, null);
        }
        return (String) this.secondary;
    }

    public void setStoredString(String value) {
        android.content.SharedPreferences.Editor editor = ((PrefsProvider) this.target).getPreferences().edit();
        String keyName = (String) this.source;
        editor.putString(keyName, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read matches the value cached below.
        editor.apply();
        // flag is not set here, so a later getStoredString before any load rereads the
        // preferences, which already hold this value.
        this.secondary = value;
    }

    public void reportError(int eventType, long sessionId, Exception error) {
        // The returned DeferredResult is discarded, so callers cannot observe when the report
        // completes.
        sendReport(eventType, sessionId, error, null, null);
    }

    public void reportSuccess(int eventType, long sessionId) {
        // Same report with no error, so no stack trace or class name is written.
        sendReport(eventType, sessionId, null, null, null);
    }

    /**
     * Sends a diagnostic report for the session.
     */
    public DeferredResult sendReport(int eventType, long sessionId, Exception error, String detail, String extraDetail) {
        // When enabled, builds the record from the package name, sessionId and instanceCounter,
        // then adds the error's stack trace and class name, extraDetail and detail when each is
        // non-null, and chains ReportContinuation on the executor after target. A disabled holder
        // still chains, with dj(29), so both paths return a DeferredResult.
        if (this.flag) {
            Context ctx = (Context) this.source;
            com.google.android.gms.internal.ads.nC builder = com.google.android.gms.internal.ads.u4_2.w();
            String packageName = ctx.getPackageName();
            // Every field write on builder.Y is preceded by builder.d(); any new field should keep
            // that pairing.
            builder.d();
            com.google.android.gms.internal.ads.u4_2.x((com.google.android.gms.internal.ads.u4_2) builder.Y, packageName);
            builder.d();
            com.google.android.gms.internal.ads.u4_2.B((com.google.android.gms.internal.ads.u4_2) builder.Y, sessionId);
            int counter = instanceCounter;
            builder.d();
            com.google.android.gms.internal.ads.u4_2.D((com.google.android.gms.internal.ads.u4_2) builder.Y, counter);
            if (error != null) {
                Object marker = com.google.android.gms.internal.ads.bv.a;
                // printStackTrace renders the full trace, causes included, into the StringWriter.
                StringWriter sw = new StringWriter();
                error.printStackTrace(new PrintWriter(sw));
                String errorTrace = sw.toString();
                builder.d();
                com.google.android.gms.internal.ads.u4_2.C((com.google.android.gms.internal.ads.u4_2) builder.Y, errorTrace);
                String className = error.getClass().getName();
                builder.d();
                com.google.android.gms.internal.ads.u4_2.A((com.google.android.gms.internal.ads.u4_2) builder.Y, className);
            }
            if (extraDetail != null) {
                builder.d();
                com.google.android.gms.internal.ads.u4_2.y((com.google.android.gms.internal.ads.u4_2) builder.Y, extraDetail);
            }
            if (detail != null) {
                builder.d();
                com.google.android.gms.internal.ads.u4_2.z((com.google.android.gms.internal.ads.u4_2) builder.Y, detail);
            }
            return ((Deferred) this.target).chain((Executor) this.secondary,
                    new ReportContinuation(builder, eventType, 12));
        }
        return ((Deferred) this.target).chain((Executor) this.secondary,
                new dj(29));
    }

    // --- Ad integration interface methods ---

    @Override
    public void q() {
        ((com.google.android.gms.internal.ads.b0_2) this.source).q();
        // Once t has served any media type other than 3, forwarding q also sets i on every cached
        // k2_2 wrapper.
        if (this.flag) {
            for (int index = 0; index < ((SparseArray) this.target).size(); index++) {
                ((k2_2) ((SparseArray) this.target).valueAt(index)).i = true;
            }
        }
    }

    /**
     * Forwards unchanged to source.
     */
    @Override
    public void r(com.google.android.gms.internal.ads.n0_2 output) {
        ((com.google.android.gms.internal.ads.b0_2) this.source).r(output);
    }

    /**
     * Media type 3 gets a k2_2 wrapper around the source's result, created once per sessionId and
     * cached in target; later calls with the same id return it without calling the source again.
     * Any other type sets flag and goes straight to the source, uncached.
     */
    @Override
    public com.google.android.gms.internal.ads.u0_2 t(int sessionId, int mediaType) {
        com.google.android.gms.internal.ads.b0_2 gatherer = (com.google.android.gms.internal.ads.b0_2) this.source;
        if (mediaType == 3) {
            k2_2 existing = (k2_2) ((SparseArray) this.target).get(sessionId);
            if (existing != null) return existing;
            k2_2 newDrm = new k2_2(gatherer.t(sessionId, 3), (i2_2) this.secondary);
            ((SparseArray) this.target).put(sessionId, newDrm);
            return newDrm;
        }
        this.flag = true;
        return gatherer.t(sessionId, mediaType);
    }

    /**
     * Leaves every slot at its default, null or false, for callers such as newInstance that fill
     * the slots themselves.
     */
    public SessionHolder(int i) {}
}

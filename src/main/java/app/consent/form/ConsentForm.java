/*
 * Serves several roles through eight untyped Object fields whose contents depend on the
 * constructor that built the instance. The Application constructor wires a graph of shared
 * factories and providers for a web-view form. The Context/File constructor builds a bottom-sheet
 * note editor whose mode depends on whether the file exists. handleAction turns actions coming
 * from the form page into dismissal, asset configuration or browser launches, and
 * postConsentRequest posts a JSON request and parses the reply. collectSignals gathers values into
 * a map. Each method casts the fields to the types it expects, so it only works on an instance
 * built by the matching constructor; otherwise the cast throws ClassCastException.
 */
package app.consent.form;

import obvevio.apps.calculatoractions.R;

import app.appset.TaggedTriple;
import app.background.tasks.RunnableTask;
import app.bridge.TaggedHolder;
import app.calc.listeners.ClickListener;
import app.ui.DialogButtonListener;
import app.ui.DialogCancelListener;
import callbacks.DismissListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialogs.DialogCallback;
import factories.SwitchingFactory;
import future.ResultFuture;
import graph.ModuleFactory;
import holders.ValueGroup;
import hooks.ClientHook;
import info.VersionData;
import injection.InstanceFactory;
import modules.ModuleRepository;
import optional.OptionalValue;
import request.ConsentRequest;
import response.ConsentResponse;
import adsruntime.AdsRuntime;
import sdk.SdkInfo;
import sizing.WebViewSize;
import threads.PostingTask;
import version.TaggedWrapper;

import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.Log;
import android.util.TypedValue;
import android.view.Window;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.ads.E5_2;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.J4_2;
import com.google.android.gms.internal.ads.Kl;
import com.google.android.gms.internal.ads.L6;
import com.google.android.gms.internal.ads.Lt;
import com.google.android.gms.internal.ads.P6;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.m8;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.ads.pn;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class ConsentForm implements ConsentBridge, dx {

    /**
     * Set only by getInstance, which reads and writes it while holding the ConsentForm class lock,
     * so at most one instance is created through that path.
     */
    public static ConsentForm instance;

    /**
     * What these fields hold depends on the constructor. For example, host is this instance, a
     * BottomSheetDialog, or whatever object the eight-argument constructor receives.
     */
    public final Object host;
    public final Object store;
    public final Object handler;
    public final Object executor;
    public final Object settings;
    public Object adSettings;
    public final Object consentUrl;
    public Object consentState;

    /**
     * Builds one provider graph from the application. appProvider and tokenProvider are passed
     * into several factories, so those factories share the same instances rather than each
     * building their own.
     */
    public ConsentForm(Application context) {
        this.host = this;
        InstanceFactory appProvider = new InstanceFactory(context);
        this.store = appProvider;

        // tokenProvider is stored in handler and is also passed to consentFormProvider, f2, c8 and
        // d10.
        CachedProvider tokenProvider = CachedProvider.of(new ModuleRepository(8, appProvider));
        this.handler = tokenProvider;

        Object configProviderObj = CachedProvider.of(DefaultFactory.INSTANCE);
        this.executor = configProviderObj;

        // uiBridge holds a reference to this form, so part of the graph points back to the
        // instance under construction.
        TaggedHolder uiBridge = new TaggedHolder(7, this);
        Object uiBridgeLazy = CachedProvider.of(new ModuleRepository(9, uiBridge));
        this.settings = uiBridgeLazy;

        // consentFormProvider is not stored in a field; it is reachable only through c8.
        ScopedFactory consentFormProvider = new ScopedFactory(appProvider, tokenProvider, 1);
        CachedProvider settingsScopeProvider = CachedProvider.of(new SwitchingFactory(18));
        this.adSettings = settingsScopeProvider;
        CachedProvider clientWrapper = CachedProvider.of(new TaggedWrapper(8, appProvider));
        CachedProvider errorHandler = CachedProvider.of(new ScopedFactory(appProvider, clientWrapper, 0));
        // f2 receives the same appProvider and tokenProvider as the other factories, plus
        // errorHandler built on clientWrapper, and is stored as consentUrl.
        ConsentWebViewFactory f2 = new ConsentWebViewFactory(appProvider, tokenProvider, errorHandler);
        this.consentUrl = f2;
        // c8 combines most of the providers built above; it is only used as an input to d10, which
        // becomes consentState.
        ModuleFactory c8 = new ModuleFactory(appProvider, configProviderObj, tokenProvider, uiBridgeLazy, consentFormProvider,
                new TaggedTriple(settingsScopeProvider, f2, tokenProvider, 10, false),
                settingsScopeProvider, 1);
        CachedProvider d10 = CachedProvider.of(new TaggedTriple(tokenProvider, c8, uiBridgeLazy, 12, false));
        this.consentState = d10;
    }

    /**
     * Wraps the Handler held in the handler field. requireNonNull makes a null field fail here
     * with NullPointerException, not later when a task is executed.
     */
    @Override
    public Executor getExecutor() {
        Handler handler = (Handler) this.handler;
        Objects.requireNonNull(handler);
        return new HandlerExecutor(handler, 0);
    }

    /**
     * Passes the fields, each cast to the type the call expects, into m8.g together with a zero
     * WebViewSize. The returned future wraps the resulting object. The Ze is attached through
     * D().l0 before loadUrl, so it is in place when the load starts. The method returns without
     * waiting for the load.
     */
    @Override
    public ResultFuture a() throws bf {
        m8 webViewCreator = AdsRuntime.INSTANCE.webViewCreator;
        Context context = (Context) host;
        pn settingsValue = (pn) this.settings;
        WebViewSize size = new WebViewSize(0, 0, 0);
        l5_2 storeValue = (l5_2) store;
        sr adSettingsValue = (sr) this.adSettings;
        ClientHook hook = (ClientHook) this.executor;
        VersionData versionData = (VersionData) handler;
        Kl stateValue = (Kl) this.consentState;
        We webView = m8.g(context, size, "", false, false, storeValue, null, versionData, null, hook, new P6(), null, null,
                settingsValue, adSettingsValue, stateValue);
        L6 future = new L6(webView);
        webView.D().l0 = new Ze(future, 0);
        webView.loadUrl((String) consentUrl);
        return future;
    }

    /**
     * Stores each argument unchanged. The parameter order puts consentState before consentUrl,
     * which differs from the field declaration order, so positional callers must follow the
     * parameter list.
     */
    public ConsentForm(Object host, Object store, Object handler, Object executor, Object settings, Object adSettings,
            Object consentState, Object consentUrl) {
        this.host = host;
        this.store = store;
        this.handler = handler;
        this.executor = executor;
        this.settings = settings;
        this.adSettings = adSettings;
        this.consentState = consentState;
        this.consentUrl = consentUrl;
    }

    /**
     * consentState holds the note file, and show() later checks whether it exists. The dialog
     * theme comes from the sheetDialogTheme attribute when the current theme defines it; otherwise
     * the fallback style is used.
     */
    public ConsentForm(Context context, File file) {
        this.consentState = file;
        this.consentUrl = new TaggedWrapper(context);
        TypedValue typedValue = new TypedValue();
        int resolveId = context.getTheme().resolveAttribute(R.attr.sheetDialogTheme, typedValue, true)
                ? typedValue.resourceId
                : R.style.Theme_Calculator_Sheet;
        BottomSheetDialog dialog = new BottomSheetDialog(context, resolveId);
        dialog.cancelable = true;
        dialog.canceledOnTouchOutside = true;
        dialog.bottomSheetCallback = new DialogCallback(dialog);
        dialog.delegate().requestFeature(Window.FEATURE_NO_TITLE);
        // The TypedArray must be recycled once its value is read, which happens two lines below.
        // Edge-to-edge stays false when the theme lacks sheetEdgeToEdge.
        TypedArray themeAttributes = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.sheetEdgeToEdge});
        dialog.edgeToEdgeEnabled = themeAttributes.getBoolean(0, false);
        dialog.edgeToEdgeEnabled = themeAttributes.getBoolean(0, false);
        themeAttributes.recycle();
        this.host = dialog;
        ((BottomSheetDialog) this.host).setContentView(R.layout.dialog_note_editor);
        ((BottomSheetDialog) this.host).setCancelable(false);
        ((BottomSheetDialog) this.host).setCanceledOnTouchOutside(false);
        // These lookups only work after setContentView above, because findViewById returns null
        // before the layout is set. store, handler, executor and settings end up holding the icon,
        // header, title field and text field.
        this.store = (AppCompatImageView) ((BottomSheetDialog) this.host).findViewById(R.id.note_icon);
        this.handler = (MaterialTextView) ((BottomSheetDialog) this.host).findViewById(R.id.note_header);
        this.executor = (TextInputEditText) ((BottomSheetDialog) this.host).findViewById(R.id.note_title);
        this.settings = (TextInputEditText) ((BottomSheetDialog) this.host).findViewById(R.id.note_text);
        MaterialButton primaryButton = (MaterialButton) ((BottomSheetDialog) this.host).findViewById(R.id.note_save);
        MaterialButton auxButton = (MaterialButton) ((BottomSheetDialog) this.host).findViewById(R.id.note_close);
        ((Dialog) this.host).setOnCancelListener(new DialogCancelListener(3, this));
        primaryButton.setOnClickListener(new ClickListener(5, this));
        auxButton.setOnClickListener(new DialogButtonListener(2, context, this));
    }

    /**
     * Always takes the class lock, so two threads racing on first use still get the same instance.
     * The instance is built from the application context rather than the passed context.
     */
    public static ConsentForm getInstance(Context context) {
        ConsentForm result;
        synchronized (ConsentForm.class) {
            if (instance == null) {
                Application application = (Application) context.getApplicationContext();
                // Calling getClass() throws NullPointerException when getApplicationContext()
                // returned null, so the failure happens here instead of inside the constructor.
                application.getClass();
                instance = new ConsentForm(application);
            }
            result = instance;
        }
        return result;
    }

    /**
     * Shows the dialog, then switches on whether the note file exists. Any exception, including a
     * failed cast, is swallowed, so this method never throws.
     */
    public void show() {
        TextView textView = (MaterialTextView) handler;
        AppCompatImageView imageView = (AppCompatImageView) store;
        try {
            ((BottomSheetDialog) host).show();
            if (((File) consentState).exists()) {
                imageView.setImageResource(R.drawable.ic_note_edit);
                textView.setText(R.string.edit_note);
                ((TaggedWrapper) consentUrl).showDialog();
                // The no-argument Handler binds to the calling thread's Looper, so the PostingTask
                // can post work back to the thread that called show(). On a thread without a
                // Looper this throws, and the catch below swallows it.
                Handler handler = new Handler();
                ExecutorService loader = Executors.newSingleThreadExecutor();
                // shutdown() lets the single queued task finish and then stops the thread; no
                // further tasks can be submitted.
                loader.execute(new PostingTask(1, this, handler));
                loader.shutdown();
            } else {
                // For a new note, both fields are cleared so text left from an earlier showing
                // does not remain.
                imageView.setImageResource(R.drawable.ic_note_new);
                textView.setText(R.string.new_note);
                ((TextInputEditText) executor).setText("");
                ((TextInputEditText) settings).setText("");
            }
        } catch (Exception e) {}
    }

    /**
     * Returns true for each recognised action name, even when nothing was done, and false for any
     * other name. Every branch reads the consentState field as a ConsentFormState.
     */
    @Override
    public boolean handleAction(String action, JSONObject params) {
        ConsentFormState config = (ConsentFormState) consentState;
        switch (action) {
            case "load_complete":
                // getAndSet(null) makes the load callback run at most once, even if load_complete
                // arrives again.
                FormLoadCallback loadCallback = (FormLoadCallback) config.loadCallback.getAndSet(null);
                if (loadCallback != null) {
                    loadCallback.onFormLoaded(config);
                    return true;
                }
                return true;

            case "dismiss":
                // optString returns an empty string when status is missing, which maps to -1 and
                // takes the error branch. For example, "non_personalized" maps to 2 and takes the
                // first branch, and "CONSENT_SIGNAL_NOT_REQUIRED" maps to 5.
                String consentStringStatus = params.optString("status");
                int consentSignal;
                switch (consentStringStatus) {
                    case "personalized": consentSignal = 0; break;
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS": consentSignal = 1; break;
                    case "non_personalized": consentSignal = 2; break;
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS": consentSignal = 3; break;
                    case "CONSENT_SIGNAL_SUFFICIENT": consentSignal = 4; break;
                    case "CONSENT_SIGNAL_NOT_REQUIRED": consentSignal = 5; break;
                    default: consentSignal = -1; break;
                }
                // Known signals store status 3, "not required" stores status 1, anything else is an error.
                switch (consentSignal) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        // All three branches perform the same teardown: dismiss and drop the
                        // dialog, clear the form holder, and unregister the lifecycle tracker.
                        // Only the stored status and the error handling differ.
                        Dialog dialog = config.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            config.dialog = null;
                        }
                        config.formHolder.form = null;
                        AtomicReference trackerRef = config.activityTracker;
                        // getAndSet(null) ensures the tracker is unregistered only once, even if
                        // dismiss is handled twice.
                        ActivityTracker tracker = (ActivityTracker) trackerRef.getAndSet(null);
                        if (tracker != null) {
                            tracker.owner.application.unregisterActivityLifecycleCallbacks(tracker);
                        }
                        AtomicReference listenerRef = config.dismissListener;
                        DismissListener listener = (DismissListener) listenerRef.getAndSet(null);
                        if (listener != null) {
                            // commit() writes synchronously, so the status is already stored when
                            // onDismiss runs. The status is written only when a listener is still
                            // registered.
                            config.consentStore.preferences.edit().putInt("consent_status", 3).commit();
                            listener.onDismiss();
                            return true;
                        }
                        return true;
                    case 5: {
                        dialog = config.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            config.dialog = null;
                        }
                        config.formHolder.form = null;
                        trackerRef = config.activityTracker;
                        tracker = (ActivityTracker) trackerRef.getAndSet(null);
                        if (tracker != null) {
                            tracker.owner.application.unregisterActivityLifecycleCallbacks(tracker);
                        }
                        listenerRef = config.dismissListener;
                        listener = (DismissListener) listenerRef.getAndSet(null);
                        if (listener != null) {
                            config.consentStore.preferences.edit().putInt("consent_status", 1).commit();
                            listener.onDismiss();
                            return true;
                        }
                        return true;
                    }
                    default: {
                        // The error is built on every pass through this branch, but toFormError is
                        // called only when a dismiss listener is still registered.
                        ConsentError error = new ConsentError(1, "We are getting something wrong with the webview.");
                        dialog = config.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            config.dialog = null;
                        }
                        config.formHolder.form = null;
                        trackerRef = config.activityTracker;
                        tracker = (ActivityTracker) trackerRef.getAndSet(null);
                        if (tracker != null) {
                            tracker.owner.application.unregisterActivityLifecycleCallbacks(tracker);
                        }
                        listener = (DismissListener) config.dismissListener.getAndSet(null);
                        if (listener != null) {
                            error.toFormError();
                            listener.onDismiss();
                            return true;
                        }
                        return true;
                    }
                }

            case "configure_app_assets": {
                // The executor field is cast to an Executor here. The task runs asynchronously and
                // the action reports success at once.
                Executor executor = (Executor) this.executor;
                ConsentTask task = new ConsentTask(this, 1);
                executor.execute(task);
                return true;
            }

            case "browser": {
                String urlString = params.optString("url");
                // An empty URL or a missing scheme is only logged; the method still builds and
                // starts the intent.
                if (TextUtils.isEmpty(urlString)) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                }
                Uri uri = Uri.parse(urlString);
                if (uri.getScheme() == null) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: ".concat(String.valueOf(urlString)));
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The store field must hold a HostActivity here. When no app can open the URI,
                    // the exception is logged and the action still returns true.
                    HostActivity activity = (HostActivity) store;
                    activity.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: ".concat(String.valueOf(urlString)), e);
                    return true;
                }
            }

            default:
                return false;
        }
    }

    /**
     * Streams the request as one JSON object and writes each optional field only when it is
     * non-null. storedInfos, the screen insets and debugParams are tested with isEmpty, so they
     * must not be null.
     */
    public ConsentResponse postConsentRequest(ConsentRequest requestParams) {
        try {
            try {
                URL url = new URL("https://fundingchoicesmessages.google.com/a/consent");
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // The host field must hold the Application here. The connect timeout is 10 s and
                // the read timeout 30 s; exceeding either raises SocketTimeoutException, which is
                // mapped below.
                conn.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent((Application) this.host));
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(30000);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json");
                OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
                try {
                    JsonWriter writer = new JsonWriter(osw);
                    try {
                        writer.beginObject();
                        String adMobAppId = (String) requestParams.appId;
                        if (adMobAppId != null) {
                            writer.name("admob_app_id");
                            writer.value(adMobAppId);
                        }
                        DeviceInfo deviceInfo = (DeviceInfo) requestParams.deviceInfo;
                        if (deviceInfo != null) {
                            writer.name("device_info");
                            writer.beginObject();
                            // osType 1 leaves os_type out. Otherwise the value is offset by 2, so
                            // osType 2 is written as UNKNOWN and 3 as ANDROID.
                            if (deviceInfo.osType != 1) {
                                writer.name("os_type");
                                switch (deviceInfo.osType - 2) {
                                    case 0: writer.value("UNKNOWN"); break;
                                    case 1: writer.value("ANDROID"); break;
                                }
                            }
                            String model = (String) deviceInfo.model;
                            if (model != null) {
                                writer.name("model");
                                writer.value(model);
                            }
                            Integer apiLevel = (Integer) deviceInfo.apiLevel;
                            if (apiLevel != null) {
                                writer.name("android_api_level");
                                writer.value(apiLevel);
                            }
                            writer.endObject();
                        }
                        String languageCode = (String) requestParams.languageCode;
                        if (languageCode != null) {
                            writer.name("language_code");
                            writer.value(languageCode);
                        }
                        Boolean tagForUnderAge = (Boolean) requestParams.underAgeOfConsent;
                        if (tagForUnderAge != null) {
                            writer.name("tag_for_under_age_of_consent");
                            writer.value(tagForUnderAge.booleanValue());
                        }
                        Map storedInfos = (Map) requestParams.storedInfos;
                        if (!storedInfos.isEmpty()) {
                            writer.name("stored_infos_map");
                            writer.beginObject();
                            Iterator iter = storedInfos.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                // Map keys and values are cast to String, so any non-string entry
                                // fails with ClassCastException while writing.
                                writer.name((String) entry.getKey());
                                writer.value((String) entry.getValue());
                            }
                            writer.endObject();
                        }
                        ValueGroup screenInfo = (ValueGroup) requestParams.screenInfo;
                        if (screenInfo != null) {
                            writer.name("screen_info");
                            writer.beginObject();
                            Integer width = (Integer) screenInfo.second;
                            if (width != null) {
                                writer.name("width");
                                writer.value(width);
                            }
                            Integer height = (Integer) screenInfo.third;
                            if (height != null) {
                                writer.name("height");
                                writer.value(height);
                            }
                            Double density = (Double) screenInfo.fourth;
                            if (density != null) {
                                writer.name("density");
                                writer.value(density);
                            }
                            List insets = (List) screenInfo.fifth;
                            if (!insets.isEmpty()) {
                                writer.name("screen_insets");
                                writer.beginArray();
                                Iterator iter = insets.iterator();
                                while (iter.hasNext()) {
                                    Inset inset = (Inset) iter.next();
                                    writer.beginObject();
                                    Integer top = inset.top;
                                    if (top != null) {
                                        writer.name("top");
                                        writer.value(top);
                                    }
                                    Integer left = inset.left;
                                    if (left != null) {
                                        writer.name("left");
                                        writer.value(left);
                                    }
                                    Integer right = inset.right;
                                    if (right != null) {
                                        writer.name("right");
                                        writer.value(right);
                                    }
                                    Integer bottom = inset.bottom;
                                    if (bottom != null) {
                                        writer.name("bottom");
                                        writer.value(bottom);
                                    }
                                    writer.endObject();
                                }
                                writer.endArray();
                            }
                            writer.endObject();
                        }
                        TaggedTriple appInfo = (TaggedTriple) requestParams.appInfo;
                        if (appInfo != null) {
                            writer.name("app_info");
                            writer.beginObject();
                            String packageName = (String) appInfo.second;
                            if (packageName != null) {
                                writer.name("package_name");
                                writer.value(packageName);
                            }
                            String displayName = (String) appInfo.third;
                            if (displayName != null) {
                                writer.name("publisher_display_name");
                                writer.value(displayName);
                            }
                            String version = (String) appInfo.fourth;
                            if (version != null) {
                                writer.name("version");
                                writer.value(version);
                            }
                            writer.endObject();
                        }
                        // Only the presence of sdkInfo is checked. The version written is a fixed
                        // string, not read from sdkInfo.
                        SdkInfo sdkInfo = (SdkInfo) requestParams.sdkInfo;
                        if (sdkInfo != null) {
                            writer.name("sdk_info");
                            writer.beginObject();
                            writer.name("version");
                            writer.value("3.2.0");
                            writer.endObject();
                        }
                        List debugParams = (List) requestParams.debugParams;
                        if (!debugParams.isEmpty()) {
                            writer.name("debug_params");
                            writer.beginArray();
                            Iterator iter = debugParams.iterator();
                            while (iter.hasNext()) {
                                DebugParam param = (DebugParam) iter.next();
                                // Each DebugParam is written by its ordinal, 0 through 6, as a
                                // bare string in the array. An ordinal outside that range writes
                                // nothing.
                                switch (param.ordinal()) {
                                    case 0: writer.value("DEBUG_PARAM_UNKNOWN"); break;
                                    case 1: writer.value("ALWAYS_SHOW"); break;
                                    case 2: writer.value("GEO_OVERRIDE_EEA"); break;
                                    case 3: writer.value("GEO_OVERRIDE_REGULATED_US_STATE"); break;
                                    case 4: writer.value("GEO_OVERRIDE_OTHER"); break;
                                    case 5: writer.value("GEO_OVERRIDE_NON_EEA"); break;
                                    case 6: writer.value("PREVIEWING_DEBUG_MESSAGES"); break;
                                    default: break;
                                }
                            }
                            writer.endArray();
                        }
                        writer.endObject();
                    } catch (Throwable t5) {
                        try {
                            writer.close();
                        } catch (Throwable t6) {
                            t5.addSuppressed(t6);
                        }
                        throw t5;
                    }
                    writer.close();
                } catch (Throwable t7) {
                    try { osw.close(); } catch (Throwable thClosingError) { t7.addSuppressed(thClosingError); }
                    throw t7;
                }
                osw.close();

                int responseCode = conn.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    // A Scanner with the \A delimiter returns the whole stream as one token, so
                    // the full error body goes into the message. The IOException becomes a
                    // ConsentError with code 2.
                    Scanner s = new Scanner(conn.getErrorStream()).useDelimiter("\\A");
                    throw new IOException("Http error code - " + responseCode + ".\n" + s.next());
                }

                // When this header is present, the response fields are parsed from the header's
                // JSON and the entire body is kept raw in result.body. Otherwise the fields are
                // parsed from the body itself.
                String responseHeader = conn.getHeaderField("x-ump-using-header");
                if (responseHeader != null) {
                    JsonReader jsonReader = new JsonReader(new StringReader(responseHeader));
                    ConsentResponse result = ConsentResponse.read(jsonReader);
                    Scanner s = new Scanner(conn.getInputStream()).useDelimiter("\\A");
                    result.body = s.next();
                    return result;
                }
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                ConsentResponse response;
                try {
                    // The first line of the body is skipped before the JSON is parsed.
                    in.readLine();
                    JsonReader jsonReader = new JsonReader(in);
                    try {
                        response = ConsentResponse.read(jsonReader);
                    } catch (Throwable t7) {
                        try { jsonReader.close(); } catch (Throwable theClosingError) { t7.addSuppressed(theClosingError); }
                        throw t7;
                    }
                    jsonReader.close();
                } catch (Throwable t7) {
                    try { in.close(); } catch (Throwable thClosingError) { t7.addSuppressed(thClosingError); }
                    throw t7;
                }
                in.close();
                return response;
            } catch (SocketTimeoutException e) {
                throw new ConsentError(4, e, "The server timed out.");
            } catch (IOException e) {
                throw new ConsentError(2, e, "Error making request.");
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a map keyed by short names. "t" holds a new Throwable, whose stack trace records the
     * call path at collection time. All timing and network keys are added only when consentState
     * is non-null.
     */
    public HashMap collectSignals() {
        HashMap result = new HashMap();
        Gt locationData = (Gt) host;
        // Uses the optional value in store's fifth slot when it is present, else the shared
        // default Lt.a.
        OptionalValue slot = (OptionalValue) ((ValueGroup) store).fifth;
        J4_2 j4Default = Lt.a;
        J4_2 barrierVal;
        if (slot.isPresent()) {
            barrierVal = (J4_2) slot.get();
        } else {
            barrierVal = j4Default;
        }
        result.put("v", locationData.a);
        result.put("gms", locationData.c);
        result.put("int", barrierVal.n0());
        result.put("attts", barrierVal.m0().w());
        result.put("att", barrierVal.m0().y());
        result.put("attkid", barrierVal.m0().z());
        result.put("up", ((u5_2) executor).a);
        result.put("t", new Throwable());
        com.google.android.gms.internal.ads.P_2 timings = (com.google.android.gms.internal.ads.P_2) consentState;
        if (timings != null) {
            result.put("tcq", timings.a);
            result.put("tpq", timings.b);
            result.put("tcv", timings.c);
            result.put("tpv", timings.d);
            result.put("tchv", timings.e);
            result.put("tphv", timings.f);
            result.put("tcc", timings.g);
            result.put("tpc", timings.h);
            p5_2 networkManager = (p5_2) settings;
            if (networkManager != null) {
                long networkType = -1L;
                // Reads Y while holding the p5_2 class lock. NetworkCapabilities transports 4, 1
                // and 0 are VPN, Wi-Fi and cellular, and are checked in that order. For example, a
                // VPN running over Wi-Fi reports both 4 and 1 and yields 2. No capabilities, or
                // none of these transports, leaves -1.
                synchronized (p5_2.class) {
                    NetworkCapabilities capabilities = (NetworkCapabilities) networkManager.Y;
                    if (capabilities != null) {
                        if (capabilities.hasTransport(4)) {
                            networkType = 2L;
                        } else if (((NetworkCapabilities) networkManager.Y).hasTransport(1)) {
                            networkType = 1L;
                        } else if (((NetworkCapabilities) networkManager.Y).hasTransport(0)) {
                            networkType = 0L;
                        }
                    }
                }
                result.put("nt", networkType);
            }
            E5_2 adTimer = (E5_2) adSettings;
            if (adTimer != null) {
                // vs is b minus a when d is set, else -1; for example a=100, b=350 and d=true give
                // 250.
                long selfDuration = adTimer.d ? adTimer.b - adTimer.a : -1L;
                result.put("vs", selfDuration);
                // c is read and then reset to -1, so a later call reports -1 unless c is set again
                // in between.
                long vf = adTimer.c;
                adTimer.c = -1L;
                result.put("vf", vf);
            }
        }
        return result;
    }

    /**
     * Reads the action and args query parameters from the URL; either is null when absent. Both
     * this form and adSettings, cast to pd, are passed as bridges, and the task runs on the
     * dispatcher's executor, so this method returns before the action is handled.
     */
    public void handleConsentAction(String signalUrl) {
        Log.d("UserMessagingPlatform", "Receive consent action: ".concat(String.valueOf(signalUrl)));
        Uri uri = Uri.parse(signalUrl);
        String action = uri.getQueryParameter("action");
        String value = uri.getQueryParameter("args");
        ConsentBridge[] bridges = {this, (pd) adSettings};
        ActionDispatcher dispatcher = (ActionDispatcher) settings;
        // getClass() makes a null settings field fail here with NullPointerException.
        dispatcher.getClass();
        RunnableTask task = new RunnableTask(action, value, bridges, 5, false);
        dispatcher.executor.execute(task);
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is rethrown without
     * being declared. The RuntimeException return type lets callers write throw sneakyThrow(x) so
     * the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

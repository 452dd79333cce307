/*
 * Holds an integer type tag and an untyped delegate, and implements many unrelated interfaces by
 * casting that delegate to whatever each method needs. Each constructor fixes one pairing of tag
 * and delegate, so a method only works on an instance built with the matching delegate; otherwise
 * its cast throws ClassCastException. Only create() and toString() branch on the tag, and every
 * other method relies on the delegate's class alone. The tag-keyed constructor also builds default
 * delegates, such as an empty HashSet for unlisted tags, which is the kind LibraryVersionInfo
 * casts its registrar's delegate to.
 */
package version;

import obvevio.apps.calculatoractions.R;

import adconfig.FlagRegistry;

import analytics.EventForwarder;

import app.bridge.ResponseHandler;
import app.bridge.ResponseListener;

import app.calc.listeners.BaseThemedActivity;

import app.consent.form.ConsentForm;
import app.consent.form.FormFactory;
import app.consent.form.FormProvider;

import appsettings.AppSettings;
import appsettings.SettingsSnapshot;

import camera.CaptureType;
import camera.ConfigBundle;
import camera.ConfigSource;
import camera.MutableConfig;
import camera.OptionsSnapshot;
import camera.OutputConfig;
import camera.OutputLayout;
import camera.PreviewConfig;
import camera.UseCaseConfig;
import camera.UseCaseConfigBuilder;

import concurrent.ListenableResult;

import core.PreviewUseCase;
import core.ReportingBridge;

import crash.ReportController;

import di.InstanceSource;

import androidx.appcompat.app.AppCompatDialog;

import encoding.EncoderResult;

import factory.AppHolder;
import factory.ValueFactory;

import functions.Mapper;

import futures.AsyncTransform;
import futures.FutureHelpers;
import futures.ResultCallback;

import app.consent.form.ValueProvider;

import overlay.OverlayTracker;

import queue.PendingItemStore;

import resolver.Completer;
import resolver.CompleterResolver;

import settings.AppPrefs;

import storage.EventStoreHelper;

import target.TargetConfig;

import tasks.PendingTask;
import taskapi.TaskContinuation;

import tasks.Task;

import app.calculator.ui.ThemePreset;

import threads.HandlerFactory;

import ui.DisplayHost;

import util.Helpers;

import video.EncoderSession;

import viewcompat.ContentInfoSource;

import webcompat.WebViewProviderFactoryAdapter;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.BadParcelableException;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.android.gms.internal.ads.Au;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class TaggedWrapper implements ConfigSource, UseCaseConfigBuilder, ContentInfoSource, WebViewProviderFactoryAdapter, FormProvider, InstanceSource, AsyncTransform, TaskContinuation, ValueFactory, ResponseListener, CompleterResolver, ResultCallback {

    /**
     * Static slot for a shared instance; volatile makes a write on one thread visible to reads on
     * others.
     */
    public static volatile TaggedWrapper instance;

    /**
     * Set by every constructor; create() and toString() pick their behavior from it.
     */
    public int type;

    /**
     * The wrapped object; its class depends on the constructor used, and each method casts it
     * without checking.
     */
    public Object delegate;

    /** Role 9, the consent form's failure listener: a failed form changes nothing. */
    public void fail(app.consent.form.ConsentError.FormError formError) {
    }

    /**
     * The caller supplies both tag and delegate and must keep them matched, e.g. a ContentInfo for
     * tag 3, so that toString can print it.
     */
    public TaggedWrapper(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Tag 5 around a reporting bridge, which sendCachedReports later casts to. The other wrapper's
     * delegate must be the kind registerEventListener casts to, and the forwarder it registers
     * carries this instance.
     */
    public TaggedWrapper(TaggedWrapper taggedWrapper, ReportingBridge reportingBridge) {
        this.type = 5;
        delegate = reportingBridge;
        taggedWrapper.registerEventListener(new EventForwarder(1, this));
    }

    /**
     * Tag 26: builds a full-width loading dialog from the dialog_loading layout, which showDialog
     * and dismissDialog later open and close.
     */
    public TaggedWrapper(Context context) {
        this.type = 26;
        AppCompatDialog dialog = new AppCompatDialog(context, 0);
        this.delegate = dialog;
        Window window = dialog.getWindow();
        window.setDimAmount(0.8f);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(attributes);
        dialog.setContentView(R.layout.dialog_loading);
        // Not cancelable, so back presses and touches outside leave it open.
        dialog.setCancelable(false);
        MaterialTextView messageView = dialog.findViewById(R.id.loading_message);
    }

    /**
     * These ContentInfo accessors need the tag-3 delegate and pass each call straight through.
     */
    @Override
    public int getFlags2() {
        return ((ContentInfo) this.delegate).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.delegate;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.delegate).getSource();
    }

    /**
     * The settings snapshot is ignored; the store is cleared whatever it holds.
     */
    @Override
    public void clearPendingItems(SettingsSnapshot snapshot) {
        ((PendingItemStore) this.delegate).clear();
    }

    /**
     * Hands the completer to the task and returns whatever attach returns.
     */
    @Override
    public Object resolveValue(Completer completer) {
        return ((Task) this.delegate).attach(completer);
    }

    /**
     * Leaves the delegate null for the caller to fill, as createColorPresets does; the boolean
     * only selects this overload.
     */
    public TaggedWrapper(int type, boolean unused) {
        this.type = type;
    }

    /**
     * Tag 25 holding an ordered list of theme presets, with colors read from the activity's
     * resources at call time. Two ThemePreset constructors are used: one takes a background color
     * array with a gradient orientation, the other a single background color. Order matters,
     * because findPreset falls back to the first entry, default.
     */
    public static TaggedWrapper createColorPresets(BaseThemedActivity baseThemedActivity) {
        TaggedWrapper themeManager = new TaggedWrapper(25, false);
        LinkedList list = new LinkedList();
        themeManager.delegate = list;
        list.add(new ThemePreset(
                "default",
                baseThemedActivity.getString(R.string.theme_default),
                new int[]{baseThemedActivity.getColor(R.color.preset_default_background_1), baseThemedActivity.getColor(R.color.preset_default_background_2)},
                GradientDrawable.Orientation.TOP_BOTTOM,
                baseThemedActivity.getColor(R.color.preset_default_button),
                baseThemedActivity.getColor(R.color.preset_default_side_button),
                baseThemedActivity.getColor(R.color.preset_default_side_button_text),
                baseThemedActivity.getColor(R.color.preset_default_accent),
                baseThemedActivity.getColor(R.color.preset_default_accent_text),
                baseThemedActivity.getColor(R.color.preset_default_button_text),
                baseThemedActivity.getColor(R.color.preset_default_name)));
        list.add(new ThemePreset("simple",
                baseThemedActivity.getString(R.string.theme_simple),
                baseThemedActivity.getColor(R.color.preset_simple_background_1),
                baseThemedActivity.getColor(R.color.preset_simple_button),
                baseThemedActivity.getColor(R.color.preset_simple_side_button),
                baseThemedActivity.getColor(R.color.preset_simple_side_button_text),
                baseThemedActivity.getColor(R.color.preset_simple_accent),
                baseThemedActivity.getColor(R.color.preset_simple_accent_text),
                baseThemedActivity.getColor(R.color.preset_simple_button_text),
                baseThemedActivity.getColor(R.color.preset_simple_name)));
        list.add(new ThemePreset("greyish", baseThemedActivity.getString(R.string.theme_greyish), baseThemedActivity.getColor(R.color.preset_greyish_background_1), baseThemedActivity.getColor(R.color.preset_greyish_button), baseThemedActivity.getColor(R.color.preset_greyish_side_button), baseThemedActivity.getColor(R.color.preset_greyish_side_button_text), baseThemedActivity.getColor(R.color.preset_greyish_accent), baseThemedActivity.getColor(R.color.preset_greyish_accent_text), baseThemedActivity.getColor(R.color.preset_greyish_button_text), baseThemedActivity.getColor(R.color.preset_greyish_name)));
        // This preset takes thirteen background colors on a top-left to bottom-right diagonal.
        list.add(new ThemePreset("colorful", baseThemedActivity.getString(R.string.theme_colorful), new int[]{baseThemedActivity.getColor(R.color.preset_colorful_background_1), baseThemedActivity.getColor(R.color.preset_colorful_background_2), baseThemedActivity.getColor(R.color.preset_colorful_background_3), baseThemedActivity.getColor(R.color.preset_colorful_background_4), baseThemedActivity.getColor(R.color.preset_colorful_background_5), baseThemedActivity.getColor(R.color.preset_colorful_background_6), baseThemedActivity.getColor(R.color.preset_colorful_background_7), baseThemedActivity.getColor(R.color.preset_colorful_background_8), baseThemedActivity.getColor(R.color.preset_colorful_background_9), baseThemedActivity.getColor(R.color.preset_colorful_background_10), baseThemedActivity.getColor(R.color.preset_colorful_background_11), baseThemedActivity.getColor(R.color.preset_colorful_background_12), baseThemedActivity.getColor(R.color.preset_colorful_background_13)}, GradientDrawable.Orientation.TL_BR, baseThemedActivity.getColor(R.color.preset_colorful_button), baseThemedActivity.getColor(R.color.preset_colorful_side_button), baseThemedActivity.getColor(R.color.preset_colorful_side_button_text), baseThemedActivity.getColor(R.color.preset_colorful_accent), baseThemedActivity.getColor(R.color.preset_colorful_accent_text), baseThemedActivity.getColor(R.color.preset_colorful_button_text), baseThemedActivity.getColor(R.color.preset_colorful_name)));
        list.add(new ThemePreset("yellowish", baseThemedActivity.getString(R.string.theme_yellowish), new int[]{baseThemedActivity.getColor(R.color.preset_yellowish_background_1), baseThemedActivity.getColor(R.color.preset_yellowish_background_2)}, GradientDrawable.Orientation.TOP_BOTTOM, baseThemedActivity.getColor(R.color.preset_yellowish_button), baseThemedActivity.getColor(R.color.preset_yellowish_side_button), baseThemedActivity.getColor(R.color.preset_yellowish_side_button_text), baseThemedActivity.getColor(R.color.preset_yellowish_accent), baseThemedActivity.getColor(R.color.preset_yellowish_accent_text), baseThemedActivity.getColor(R.color.preset_yellowish_button_text), baseThemedActivity.getColor(R.color.preset_yellowish_name)));
        list.add(new ThemePreset("reddish", baseThemedActivity.getString(R.string.theme_reddish), new int[]{baseThemedActivity.getColor(R.color.preset_reddish_background_1), baseThemedActivity.getColor(R.color.preset_reddish_background_2)}, GradientDrawable.Orientation.TOP_BOTTOM, baseThemedActivity.getColor(R.color.preset_reddish_button), baseThemedActivity.getColor(R.color.preset_reddish_side_button), baseThemedActivity.getColor(R.color.preset_reddish_side_button_text), baseThemedActivity.getColor(R.color.preset_reddish_accent), baseThemedActivity.getColor(R.color.preset_reddish_accent_text), baseThemedActivity.getColor(R.color.preset_reddish_button_text), baseThemedActivity.getColor(R.color.preset_reddish_name)));
        list.add(new ThemePreset("greenish", baseThemedActivity.getString(R.string.theme_greenish), new int[]{baseThemedActivity.getColor(R.color.preset_greenish_background_1), baseThemedActivity.getColor(R.color.preset_greenish_background_2)}, GradientDrawable.Orientation.TOP_BOTTOM, baseThemedActivity.getColor(R.color.preset_greenish_button), baseThemedActivity.getColor(R.color.preset_greenish_side_button), baseThemedActivity.getColor(R.color.preset_greenish_side_button_text), baseThemedActivity.getColor(R.color.preset_greenish_accent), baseThemedActivity.getColor(R.color.preset_greenish_accent_text), baseThemedActivity.getColor(R.color.preset_greenish_button_text), baseThemedActivity.getColor(R.color.preset_greenish_name)));
        list.add(new ThemePreset("bluish", baseThemedActivity.getString(R.string.theme_bluish), new int[]{baseThemedActivity.getColor(R.color.preset_bluish_background_1), baseThemedActivity.getColor(R.color.preset_bluish_background_2)}, GradientDrawable.Orientation.TOP_BOTTOM, baseThemedActivity.getColor(R.color.preset_bluish_button), baseThemedActivity.getColor(R.color.preset_bluish_side_button), baseThemedActivity.getColor(R.color.preset_bluish_side_button_text), baseThemedActivity.getColor(R.color.preset_bluish_accent), baseThemedActivity.getColor(R.color.preset_bluish_accent_text), baseThemedActivity.getColor(R.color.preset_bluish_button_text), baseThemedActivity.getColor(R.color.preset_bluish_name)));
        list.add(new ThemePreset("purplish", baseThemedActivity.getString(R.string.theme_purplish), new int[]{baseThemedActivity.getColor(R.color.preset_purplish_background_1), baseThemedActivity.getColor(R.color.preset_purplish_background_2)}, GradientDrawable.Orientation.TOP_BOTTOM, baseThemedActivity.getColor(R.color.preset_purplish_button), baseThemedActivity.getColor(R.color.preset_purplish_side_button), baseThemedActivity.getColor(R.color.preset_purplish_side_button_text), baseThemedActivity.getColor(R.color.preset_purplish_accent), baseThemedActivity.getColor(R.color.preset_purplish_accent_text), baseThemedActivity.getColor(R.color.preset_purplish_button_text), baseThemedActivity.getColor(R.color.preset_purplish_name)));
        return themeManager;
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.type = 3;
        // getClass() dereferences the argument, so a null ContentInfo fails here with
        // NullPointerException rather than later.
        contentInfo.getClass();
        this.delegate = (ContentInfo) contentInfo;
    }

    /**
     * Builds a default delegate for the given tag; any tag not listed below gets an empty HashSet.
     */
    public TaggedWrapper(int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.delegate = ConfigBundle.create();
                // Tag 2 starts from a fresh bundle and applies the preview defaults to it.
                applyPreviewDefaults((ConfigBundle) this.delegate);
                return;
            case 6:
                // Tag 6 gets a handler bound to the main thread's looper.
                this.delegate = HandlerFactory.create(Looper.getMainLooper());
                return;
            case 19:
                // Tag 19 holds a counter starting at 0.
                this.delegate = new AtomicInteger(0);
                return;
            case 21:
                // Tag 21 nests a tag-22 wrapper, which in turn holds a new PendingTask.
                this.delegate = new TaggedWrapper(22);
                return;
            case 22:
                this.delegate = new PendingTask();
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }

    /**
     * Tag 23 around an AtomicBoolean starting at the given value.
     */
    public TaggedWrapper(boolean initialValue) {
        this.type = 23;
        this.delegate = new AtomicBoolean(initialValue);
    }

    /**
     * Tag 27 around preferences built from the EditText.
     */
    public TaggedWrapper(EditText editText) {
        this.type = 27;
        this.delegate = new AppPrefs(editText);
    }

    public TaggedWrapper(ConfigBundle obj) {
        this.type = 2;
        this.delegate = obj;
        // Must run after the delegate is set, because the defaults are written through
        // this.delegate as well as through obj.
        applyPreviewDefaults(obj);
    }

    // Checks the configured target class and fills in the preview defaults.
    private void applyPreviewDefaults(ConfigBundle obj) {
        Class cls = null;
        try {
            // An IllegalArgumentException from retrieve is caught and leaves cls null, which
            // counts as unset.
            cls = (Class) obj.retrieve(TargetConfig.TARGET_CLASS);
        } catch (IllegalArgumentException unused) {
        }
        // Only PreviewUseCase or no class passes; the message text uses this wrapper's toString.
        if (cls != null && !cls.equals(PreviewUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        ((ConfigBundle) this.delegate).insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.PREVIEW);
        ConfigBundle configBundle = (ConfigBundle) this.delegate;
        // Capture type and target class are then set to the preview values, overwriting any
        // earlier entries.
        configBundle.insert(TargetConfig.TARGET_CLASS, PreviewUseCase.class);
        Object targetName = null;
        try {
            targetName = configBundle.retrieve(TargetConfig.TARGET_NAME);
        } catch (IllegalArgumentException unused3) {
        }
        // An unnamed target gets the canonical class name, a hyphen and a random UUID, so each
        // such preview receives its own name.
        if (targetName == null) {
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(PreviewUseCase.class.getCanonicalName());
            nameBuilder.append("-");
            nameBuilder.append(UUID.randomUUID());
            ((ConfigBundle) this.delegate).insert(TargetConfig.TARGET_NAME, nameBuilder.toString());
        }
        // The value stays -1 if retrieve throws, so both a missing mode and a stored -1 are
        // replaced by 2 below, while any other stored value is kept.
        Object outputMode = -1;
        try {
            outputMode = obj.retrieve(OutputConfig.OUTPUT_MODE);
        } catch (IllegalArgumentException unused2) {
        }
        if (((Integer) outputMode).intValue() == -1) {
            obj.insert(OutputConfig.OUTPUT_MODE, Integer.valueOf(2));
        }
    }

    /**
     * Tag 8 builds a ConsentForm from the Application inside the AppHolder delegate; every other
     * tag asks the FormFactory delegate and throws IllegalStateException when that delegate is
     * null.
     */
    @Override
    public Object create() {
        switch (this.type) {
            case 8: {
                Application application = (Application) ((AppHolder) this.delegate).application;
                return new ConsentForm(application);
            }
            default: {
                FormFactory formFactory = (FormFactory) this.delegate;
                if (formFactory == null) {
                    throw new IllegalStateException();
                }
                return formFactory.create();
            }
        }
    }

    @Override
    public ListenableResult apply(Object obj) {
        // The mapper runs right away on the calling thread, so an exception from it reaches the
        // caller rather than the returned result.
        return FutureHelpers.immediate(((Mapper) this.delegate).apply(obj));
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    /**
     * All five arguments pass unchanged to the response handler.
     */
    @Override
    public void logEvent(String name, int code, Throwable error, byte[] data, Map params) {
        ((ResponseHandler) this.delegate).handle(name, code, error, data, params);
    }

    @Override
    public UseCaseConfig buildSession() {
        // Wraps an options snapshot of the bundle in a PreviewConfig.
        return new PreviewConfig(OptionsSnapshot.from((ConfigBundle) this.delegate));
    }

    /**
     * Both paths return an already-completed task with a null result, so whatever is chained after
     * it proceeds either way. When settings are present it readies the controller, then sends
     * reports under the app identifier, then completes the send signal, in that order.
     */
    @Override
    public PendingTask sendCachedReports(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        ReportingBridge reportingBridge = (ReportingBridge) this.delegate;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        ReportController controller = (ReportController) reportingBridge.controller;
        ReportController.ensureReady(controller);
        controller.reportSender.sendReports(controller.appInfo.identifier, null);
        controller.sendSignal.complete(null);
        return Tasks.forResult(null);
    }

    @Override
    public void accept(Object obj) {
        EncoderResult result = (EncoderResult) obj;
    }

    public void onOverlayEvent(Au event) {
        OverlayTracker tracker = (OverlayTracker) this.delegate;
        String token = event.b;
        int code = event.a;
        // The event's token is stored unless it is empty or the registry flag reads true.
        if (!TextUtils.isEmpty(token) && !((Boolean) FlagRegistry.instance.flags.get(W7.Ib)).booleanValue()) {
            tracker.token = token;
        }
        HashMap params = null;
        // Codes 8152, 8153 and 8155 send the opened, clicked and close events with empty params.
        // 8157 clears token and session and marks the tracker inactive. 8160 to 8162 send the
        // failed-to-open event. Any other code leaves only the token step above.
        switch (code) {
            case 8152:
                params = new HashMap();
                tracker.sendEvent("onLMDOverlayOpened", params);
                break;
            case 8153:
                params = new HashMap();
                tracker.sendEvent("onLMDOverlayClicked", params);
                break;
            case 8155:
                params = new HashMap();
                tracker.sendEvent("onLMDOverlayClose", params);
                break;
            case 8157:
                tracker.token = null;
                tracker.session = null;
                tracker.active = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                HashMap map = new HashMap();
                // The code is sent as its decimal text, e.g. 8161 becomes "8161".
                map.put("error", String.valueOf(code));
                tracker.sendEvent("onLMDOverlayFailedToOpen", map);
                break;
            default:
        }
    }

    @Override
    public OutputLayout getLayout() {
        return (OutputLayout) this.delegate;
    }

    @Override
    public MutableConfig getConfig() {
        return (ConfigBundle) this.delegate;
    }

    /**
     * Builds an event store helper from the context the provider supplies, the helper's default
     * version and a fixed store name.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ValueProvider) this.delegate).get();
        int version = Integer.valueOf(EventStoreHelper.DEFAULT_VERSION);
        return new EventStoreHelper(version, context, "com.google.android.datatransport.events");
    }

    @Override
    public String toString() {
        // Only tag 3 prints its ContentInfo; all other tags fall back to Object's default text.
        switch (this.type) {
            case 3:
                return "ContentInfoCompat{" + ((ContentInfo)this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void reportEncoderFailure(Throwable cause) {
        // Logs the cause first, then terminates the session.
        Helpers.logWarning("VideoEncoderSession", "VideoEncoder configuration failed.", cause);
        ((EncoderSession) this.delegate).terminate();
    }

    public void refreshDisplay() {
        ((DisplayHost)this.delegate).display.refresh();
    }

    /**
     * These three methods fetch an object from the factory delegate and wrap it with
     * Helpers.createProxy as the named boundary interface, so callers receive that interface type.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) Helpers.createProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) Helpers.createProxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) Helpers.createProxy(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    /**
     * Keeps (listener, wrapper) pairs in a list that is locked while it is scanned and extended. A
     * listener already present by equals is logged and ignored, so registering twice has no
     * further effect. Registration with the direct target happens outside the lock.
     */
    public void registerEventListener(EventForwarder eventListener) {
        l0_2 measurement = (l0_2) this.delegate;
        ArrayList arrayList = measurement.c;
        i0_2 wrappedListener;
        synchronized (arrayList) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (eventListener.equals(((Pair) arrayList.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrappedListener = new i0_2(eventListener);
            arrayList.add(new Pair(eventListener, wrappedListener));
        }
        // A direct registration is tried first; if the direct target is absent or the call throws
        // one of the listed exceptions, the wrapped listener is passed to the final call instead.
        if (measurement.f != null) {
            try {
                measurement.f.registerOnMeasurementEventListener(wrappedListener);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.a(new X_2(measurement, wrappedListener, 4));
    }

    public void dismissDialog() {
        // Any exception from dismiss is swallowed.
        try {
            ((AppCompatDialog) this.delegate).dismiss();
        } catch (Exception unused) {
        }
    }

    /**
     * The dim amount is set again before every show, and an exception from show is swallowed, so a
     * failed show stays silent.
     */
    public void showDialog() {
        Dialog mPopupWindow = (AppCompatDialog) this.delegate;
        mPopupWindow.getWindow().setDimAmount(0.8f);
        try {
            mPopupWindow.show();
        } catch (Exception unused) {
        }
    }

    /**
     * Returns the first preset whose key equals the name. An unknown name gets the list's first
     * preset, so with a list from createColorPresets, findPreset("missing") returns default. An
     * empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public ThemePreset findPreset(String presetName) {
        LinkedList presets = (LinkedList) this.delegate;
        Iterator it = presets.iterator();
        while (it.hasNext()) {
            ThemePreset findPreset = (ThemePreset) it.next();
            if (findPreset.key.equals(presetName)) {
                return findPreset;
            }
        }
        return (ThemePreset) presets.get(0);
    }

    /**
     * Returns the clip of the tag-3 ContentInfo delegate.
     */
    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.delegate).getClip();
    }
}

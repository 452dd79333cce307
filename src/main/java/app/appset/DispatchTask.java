/*
 * Runs one of many unrelated small jobs, chosen by the integer kind given at construction, so that
 * a single Runnable type can be posted to handlers, executors and views. run switches on kind and
 * casts subject to the type that branch expects. A kind paired with the wrong subject therefore
 * fails with ClassCastException when it runs, not when it is built. The two typed constructors fix
 * kinds 10 and 14 for upload controller work. Kind 5 drives drainQueue, which empties an
 * OrderedExecutor's queue under its lock. Kind 8 reposts itself on every animation frame until
 * auto-scrolling stops.
 */
package app.appset;

import camera.internal.TaggedCallback;
import camera.internal.TextJoiner;

import work.FailureResult;
import work.RetryResult;
import work.WorkLog;
import work.WorkResult;

import camera.session.WriteCallback;

import app.consent.form.ConsentError;
import app.consent.form.ConsentGraph;
import app.consent.form.ConsentState;
import app.consent.form.ConsentWebForm;
import app.consent.form.ConsentWebViewFactory;
import app.consent.form.FormComponent;
import app.consent.form.FormLoadListener;
import app.consent.form.FormLoader;
import app.consent.form.FormSpec;
import app.consent.form.LazyProvider;
import app.consent.form.ThreadChecks;

import app.bridge.AppInfo;
import app.bridge.AppInfoTask;
import app.bridge.BackgroundEvent;
import app.bridge.CancellableJob;
import app.bridge.ConfigSource;
import app.bridge.ConnectionCallback;
import app.bridge.ConnectorTask;
import app.bridge.ControllerHandle;
import app.bridge.DelayedTask;
import app.bridge.Flag;
import app.bridge.Flags;
import app.bridge.LifecycleTracker;
import app.bridge.LongPreference;
import app.bridge.MeasurementConfig;
import app.bridge.MeasurementHost;
import app.bridge.MeasurementLog;
import measurement.MeasurementPreferences;
import app.bridge.MeasurementUtils;
import app.bridge.MeasurementWorker;
import app.bridge.NetworkMonitor;
import app.bridge.ServiceConnector;
import app.bridge.SessionTimer;
import app.bridge.TriggerManager;
import app.bridge.TriggerTask;
import app.bridge.UploadController;
import app.bridge.UploadScheduler;
import app.bridge.UploadState;
import app.bridge.UploadStore;
import app.bridge.UploadThrottle;
import app.bridge.UploadValidator;

import adsclient.AdListenerProxy;
import adsclient.AdLoaderStub;
import adsclient.AdManager;
import adsclient.AdManagerStub;
import adsclient.InitializationStub;

import fragments.DialogHost;
import fragments.PendingActionsHost;
import fragments.TransitionEndAction;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.ads.Yc;
import com.google.android.gms.internal.ads.ma;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;
import java.util.WeakHashMap;

import app.background.tasks.ViewRegistry;

import widget.AutoScrollListView;

import checks.Checks;

import support.ConsentChecker;
import support.EdgeState;

import app.camera.CallbackDispatcher;

import consentflow.ConsentContinuation;

import app.bridge.TaggedHolder;

import version.TaggedWrapper;

import app.worker.FutureResult;
import app.worker.TaskRunnable;

import executor.OrderedExecutor;
import executor.PendingCallback;

import logging.Logs;

import inject.ValueFactory;

import app.camera.DispatchRunnable;
import dispatch.PairHolder;

import autoscroll.AutoScroller;
import autoscroll.ScrollRamp;

import drag.DragHelper;

import scheduling.HostReference;

import workimpl.ControllerOptions;
import workimpl.WorkManagerCore;

import wakelock.TimedWakeLock;

import tasks.ListenerEntry;
import tasks.TaskListener;

import workmodel.WorkRecord;

import constraints.ConstraintChecker;

import adlog.AdLog;

import sheet.SettleRunnable;

import overlay.OverlayController;
import overlay.OverlayTask;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run. Any value without its own case, including negatives and values
     * above 28, falls to the default branch.
     */
    public final int kind;
    /**
     * The object the job works on. Its required type depends on kind and is checked only by the
     * cast inside run.
     */
    public final Object subject;

    public DispatchTask(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    /**
     * Always yields kind 10, which starts an upload on the handle's controller. The boolean
     * argument is not stored.
     */
    public DispatchTask(ControllerHandle controllerHandle, boolean flag) {
        this.kind = 10;
        this.subject = controllerHandle;
    }

    /**
     * Always yields kind 14, the full upload controller initialization. Only the controller is
     * kept, not the options.
     */
    public DispatchTask(UploadController uploadController, ControllerOptions options) {
        this.kind = 14;
        this.subject = uploadController;
    }

    /** Runs the queued tasks one after another until the queue is empty. */
    public final void drainQueue() {
        // Records whether any task left the thread interrupted, so the flag can be restored once
        // draining stops.
        boolean interrupted = false;
        boolean started = false;
        try {
            while (true) {
                Runnable runnable;
                // The queue's monitor guards both the queue and the executor's state, so claiming
                // the drain and polling a task are atomic with respect to others holding that
                // lock.
                synchronized (((OrderedExecutor) this.subject).queue) {
                    // The state check happens only on the first pass. State 4 marks a drain
                    // already in progress, so a second drainer returns at once and leaves the
                    // queue to the first.
                    if (!started) {
                        OrderedExecutor executor = (OrderedExecutor) this.subject;
                        if (executor.state == 4) {
                            return;
                        }
                        // runCount is bumped once for each drain that actually starts, not once
                        // per task.
                        executor.runCount++;
                        executor.state = 4;
                        started = true;
                    }
                    runnable = (Runnable) ((OrderedExecutor) this.subject).queue.poll();
                    // An empty queue ends the drain, and state is set to 1 under the same lock, so
                    // later callers see the drain as finished.
                    if (runnable == null) {
                        ((OrderedExecutor) this.subject).state = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not carry into the next. The OR keeps the fact for the finally block.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logs.logError("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            // The interrupt is restored here so that whoever owns the thread still sees it after
            // draining ends.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Expires the stored app set ID once it has gone unused for too long. A missing
                // timestamp reads as -1 and means there is nothing to expire.
                Context context = (Context) ((AppSetHelper) this.subject).target;
                long lastUsedTime = AppSetHelper.getPreferences(context).getLong("app_set_id_last_used_time", -1);
                // The app set ID expires 390 days after it was last used.
                if (lastUsedTime != -1) {
                    lastUsedTime += 33696000000L;
                }
                // Example: an ID last used at time T is kept until T + 33,696,000,000 ms. Any run
                // after that falls through and deletes it.
                if (lastUsedTime == -1 || System.currentTimeMillis() <= lastUsedTime) {
                    return;
                }
                // A failed commit of the ID removal is only logged. The last-used timestamp is
                // still cleared afterwards.
                if (!AppSetHelper.getPreferences(context).edit().remove("app_set_id").commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                }
                // The timestamp is removed from the app_set_id_storage preferences file opened by
                // name, after the ID itself.
                if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    return;
                }
                return;
            case 1:
                Worker worker = (Worker) this.subject;
                // Catching Throwable means any failure in doWork is handed on rather than thrown
                // out of run, so the executing thread never sees it.
                try {
                    WorkResult result = worker.doWork();
                    worker.k0.j(result);
                    return;
                } catch (Throwable th) {
                    worker.k0.k(th);
                    return;
                }
            case 2:
                ConsentError timeoutError = new ConsentError(4, "Web view timed out.");
                // getAndSet(null) takes the listener at most once. If it was already taken, the
                // timeout finds null and does nothing. Otherwise this branch claims it, so it
                // reports the timeout failure only once.
                FormLoadListener pendingListener = (FormLoadListener) ((ConsentWebForm) this.subject).pendingListener.getAndSet(null);
                if (pendingListener != null) {
                    pendingListener.onFailure(timeoutError.toFormError());
                    return;
                }
                return;
            case 3:
                WriteCallback writeCallback = (WriteCallback) this.subject;
                ads.AdManager adManager = (ads.AdManager) writeCallback.adManager;
                Activity activity = (Activity) writeCallback.activity;
                CallbackDispatcher dispatcher = (CallbackDispatcher) writeCallback.dispatcher;
                ConsentContinuation continuation = new ConsentContinuation(adManager, dispatcher);
                // When the stored consent state already allows it, the continuation runs at once
                // and no form is loaded.
                if (((ConsentState) ((LazyProvider) ConsentGraph.getInstance(activity).statusProvider).get()).canProceed()) {
                    continuation.proceed();
                    return;
                }
                FormLoader formLoader = (FormLoader) ((LazyProvider) ConsentGraph.getInstance(activity).loaderProvider).get();
                // Form loading is tied to the main thread. The check runs before the callbacks are
                // built and again before the spec is read.
                ThreadChecks.ensureMainThread();
                TaggedCallback successCallback = new TaggedCallback(14, activity, continuation);
                TaggedWrapper failureCallback = new TaggedWrapper(9, continuation);
                ThreadChecks.ensureMainThread();
                FormSpec formSpec = (FormSpec) formLoader.formSpec.get();
                // Without a form spec there is nothing to build. The failure callback receives
                // error 3, and no web form is created.
                if (formSpec == null) {
                    failureCallback.fail(new ConsentError(3, "No available form can be built.").toFormError());
                    return;
                }
                FormComponent formComponent = (FormComponent) formLoader.componentProvider.get();
                ConsentGraph consentGraph = formComponent.consentGraph;
                ValueFactory applicationFactory = (ValueFactory) consentGraph.applicationFactory;
                // The same lazy provider object wrapping the application factory is passed to both
                // the form manager and the web form provider.
                LazyProvider appProvider = LazyProvider.of(new TaggedHolder(9, applicationFactory));
                ValueFactory specFactory = new ValueFactory(formSpec);
                TaggedWrapper webFormWrapper = new TaggedWrapper(10, false);
                ValueFactory formApplicationFactory = (ValueFactory) consentGraph.applicationFactory;
                AdManager formManager = new AdManager(formApplicationFactory, appProvider, (LazyProvider) consentGraph.storeProvider, (ConsentWebViewFactory) consentGraph.webViewFactory, webFormWrapper, (LazyProvider) consentGraph.mainExecutorProvider);
                TaggedCallback loadCallback = new TaggedCallback(15, appProvider, formManager);
                LazyProvider webFormProvider = LazyProvider.of(new ConsentChecker(formApplicationFactory, (LazyProvider) consentGraph.backgroundExecutorProvider, appProvider, (LazyProvider) consentGraph.mainExecutorProvider, specFactory, loadCallback));
                // The wrapper's delegate may be assigned only once. Finding it already set throws
                // IllegalStateException instead of replacing the provider.
                if (((LazyProvider) webFormWrapper.delegate) != null) {
                    throw new IllegalStateException();
                }
                // The delegate must be in place before the following get(), which resolves the web
                // form and starts loading it with the success and failure callbacks.
                webFormWrapper.delegate = webFormProvider;
                ((ConsentWebForm) webFormWrapper.get()).load(successCallback, failureCallback);
                return;
            case 4:
                // Clearing the pending callback with getAndSet claims the cancellation once. Only
                // a run that finds it non-null removes it from the Handler, so a repeated run does
                // nothing.
                if (((PendingCallback) ((AppSetHelper) this.subject).pending).callback.getAndSet(null) != null) {
                    ((Handler) ((AppSetHelper) this.subject).target).removeCallbacks((PendingCallback) ((AppSetHelper) this.subject).pending);
                    return;
                }
                return;
            case 5:
                try {
                    // An Error thrown by a task escapes drainQueue, so state is reset to 1 under
                    // the queue lock before it is rethrown. Otherwise state would stay 4, and
                    // every later drain would return at once.
                    drainQueue();
                    return;
                } catch (Error error) {
                    synchronized (((OrderedExecutor) this.subject).queue) {
                        ((OrderedExecutor) this.subject).state = 1;
                        throw error;
                    }
                }
            // Cancels the future and allows the thread running it to be interrupted.
            case 6:
                ((FutureResult) this.subject).cancel(true);
                return;
            case 7:
                PairHolder pairHolder = (PairHolder) this.subject;
                // Drops both references held by the pair, leaving it empty.
                pairHolder.second = null;
                pairHolder.first = null;
                return;
            case 8:
                // Handles one frame of auto-scrolling. The branch reposts itself while scrolling
                // continues and simply returns once animating is false.
                AutoScroller autoScroller = (AutoScroller) this.subject;
                AutoScrollListView hostView = autoScroller.hostView;
                ScrollRamp ramp = autoScroller.ramp;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp from the current time with no stop time,
                    // so this frame computes from a fresh start.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        long resetTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.startTime = resetTime;
                        ramp.stopTime = -1;
                        ramp.lastTime = resetTime;
                        ramp.stopValue = 0.5f;
                    }
                    boolean keepScrolling = false;
                    // Scrolling continues while shouldAnimate agrees and the ramp either has not
                    // been stopped (stopTime 0 or less) or is still inside its ramp-down window.
                    // For example, stopTime 1000 with rampDownDuration 500 keeps scrolling until
                    // time 1500.
                    if (ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) {
                        if (autoScroller.shouldAnimate()) {
                            keepScrolling = true;
                        }
                    }
                    if (!keepScrolling) {
                        // Clearing animating ends the loop, because this path is the only one that
                        // returns without reposting.
                        autoScroller.animating = false;
                        return;
                    }
                    // On the first active frame, a synthetic ACTION_CANCEL event (action 3) is
                    // sent at the current time, so the list treats the gesture in progress as
                    // cancelled while it is scrolled programmatically.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        hostView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A lastTime of 0 means the ramp was never started, so no delta can be
                    // computed and the exception below is thrown.
                    if (ramp.lastTime != 0) {
                        long frameTime = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = ramp.getValueAt(frameTime);
                        long elapsed = frameTime - ramp.lastTime;
                        ramp.lastTime = frameTime;
                        // The factor 4r minus 4r squared is 0 at r = 0 and at r = 1, and peaks at
                        // 1 when r = 0.5. For example, r 0.5, 16 ms elapsed and velocity 2 give 16
                        // × 1 × 2 = 32 pixels.
                        int delta = (int) (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * ramp.velocity);
                        autoScroller.scrollTarget.scrollListBy(delta);
                        WeakHashMap views = ViewRegistry.views;
                        // Posting this same task for the next animation frame is what keeps the
                        // scroll loop running.
                        hostView.postOnAnimation(this);
                        return;
                    }
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                return;
            case 9:
                ((DragHelper) this.subject).setDragState(0);
                return;
            case 10:
                ((UploadController) ((ControllerHandle) this.subject).controller).startUpload();
                return;
            case 11:
                ServiceConnector connector = ((ConnectionCallback) this.subject).connector;
                // Builds the measurement service component name from the host's context and passes
                // it to the connector's disconnect handler.
                Context serviceContext = ((MeasurementHost) connector.host).context;
                connector.onDisconnected(new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 12:
                TaskRunnable taskRunnable = (TaskRunnable) this.subject;
                ServiceConnector taskConnector = ((ConnectionCallback) taskRunnable.context).connector;
                MeasurementWorker measurementWorker = ((MeasurementHost) taskConnector.host).worker;
                // The worker is verified active before a connector task is posted to it.
                MeasurementHost.verifyActive(measurementWorker);
                measurementWorker.post(new ConnectorTask(taskConnector, 0));
                return;
            case 13:
                // Handles the app going to the background, on the measurement worker thread. It
                // marks the backgrounded state in preferences and in the tracker, updates the
                // session timer, sends app info toward the service and may schedule a batch
                // upload.
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.subject;
                LifecycleTracker tracker = (LifecycleTracker) backgroundEvent.source.tracker;
                tracker.checkOnWorkerThread();
                MeasurementHost host = (MeasurementHost) tracker.host;
                MeasurementLog log = host.logger;
                Context appContext = host.context;
                MeasurementHost.verifyActive(log);
                log.infoLog.log("Application going to the background");
                MeasurementPreferences preferences = host.preferences;
                MeasurementHost.verifyReady(preferences);
                // The persisted background flag is set before the tracker's in-memory flag. Both
                // steps run on the worker thread.
                preferences.backgroundFlag.set(true);
                tracker.checkOnWorkerThread();
                tracker.inBackground = true;
                MeasurementConfig config = host.config;
                // Unless the session timer is disabled in config, the timer is updated with the
                // event's session time, and its pending task is cancelled.
                if (!config.isSessionTimerDisabled()) {
                    SessionTimer sessionTimer = tracker.sessionTimer;
                    sessionTimer.update(backgroundEvent.sessionTimeMillis, false, false);
                    ((DelayedTask) sessionTimer.pendingTask).cancel();
                }
                MeasurementHost.verifyActive(log);
                log.debugLog.logValue(backgroundEvent.timestampMillis, "Application backgrounded at: timestamp_millis");
                TriggerManager triggerManager = host.triggerManager;
                MeasurementHost.verifyComponent(triggerManager);
                triggerManager.checkOnWorkerThread();
                MeasurementHost triggerHost = (MeasurementHost) triggerManager.host;
                triggerManager.checkInitialized();
                ServiceConnector serviceConnector = triggerHost.getServiceConnector();
                serviceConnector.checkOnWorkerThread();
                serviceConnector.checkInitialized();
                // When the service is not bound, app info is always enqueued. When it is bound,
                // only a service at version 242600 or later gets it; version 242500, for example,
                // skips the enqueue.
                if (!serviceConnector.isBound()) {
                    ServiceConnector appInfoConnector = triggerHost.getServiceConnector();
                    appInfoConnector.checkOnWorkerThread();
                    appInfoConnector.checkInitialized();
                    AppInfo appInfo = appInfoConnector.buildAppInfo(true);
                    appInfoConnector.enqueue(new AppInfoTask(appInfoConnector, appInfo, 1));
                } else {
                    MeasurementUtils versionUtils = ((MeasurementHost) serviceConnector.host).utils;
                    MeasurementHost.verifyReady(versionUtils);
                    // Older measurement services do not accept the app info.
                    if (versionUtils.getServiceVersion() >= 242600) {
                        ServiceConnector appInfoConnector = triggerHost.getServiceConnector();
                        appInfoConnector.checkOnWorkerThread();
                        appInfoConnector.checkInitialized();
                        AppInfo appInfo = appInfoConnector.buildAppInfo(true);
                        appInfoConnector.enqueue(new AppInfoTask(appInfoConnector, appInfo, 1));
                    }
                }
                // Batch uploads are scheduled only when the flag is on. Packages with batch upload
                // enabled in the server config get a fixed 1000 ms minimum latency; all others use
                // the configured latency.
                if (config.getBoolean(null, Flags.BATCH_UPLOAD_ENABLED)) {
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.verifyReady(utils);
                    long latency;
                    if (utils.isBatchUploadEnabled(appContext.getPackageName(), config.serverConfig)) {
                        latency = 1000;
                    } else {
                        latency = config.getLong(appContext.getPackageName(), Flags.BATCH_UPLOAD_LATENCY);
                    }
                    MeasurementHost.verifyActive(log);
                    log.verboseLog.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementHost.verifyPresent(host.batchScheduler);
                    host.batchScheduler.schedule(latency);
                    return;
                }
                return;
            case 14:
                // Builds the upload controller's components in a fixed order on the worker thread:
                // throttle, store, config source, state, validator, network monitor, scheduler,
                // then handle. It then marks the controller initialized, cleans up stored data and
                // starts the first upload.
                UploadController controller = (UploadController) this.subject;
                controller.getScheduler().checkOnWorkerThread();
                controller.throttle = new UploadThrottle(controller);
                UploadStore store = new UploadStore(controller);
                store.initialize();
                controller.store = store;
                ConfigSource configSource = controller.configSource;
                MeasurementConfig controllerConfig = controller.getConfig();
                // The config source must be non-null before it is copied into the controller's
                // config.
                Checks.checkNotNull(configSource);
                controllerConfig.configSource = configSource;
                UploadState uploadState = new UploadState(controller);
                uploadState.initialize();
                controller.uploadState = uploadState;
                UploadValidator validator = new UploadValidator(controller);
                validator.initialize();
                controller.validator = validator;
                NetworkMonitor networkMonitor = new NetworkMonitor(controller, 1);
                networkMonitor.initialize();
                controller.networkMonitor = networkMonitor;
                UploadScheduler uploadScheduler = new UploadScheduler(controller);
                uploadScheduler.initialize();
                controller.uploadScheduler = uploadScheduler;
                ControllerHandle controllerHandle = new ControllerHandle(controller);
                controller.handle = controllerHandle;
                // A count mismatch is only logged and does not stop initialization. The
                // initialized flag is set either way.
                if (controller.initializedCount != controller.expectedCount) {
                    controller.getLogger().errorLog.logPair("Not all upload components initialized", controller.initializedCount, controller.expectedCount);
                }
                // initialized is set only after every component field has been assigned, and
                // before the cleanup and upload steps below use them.
                controller.initialized.set(true);
                controller.getLogger().verboseLog.log("UploadController is now fully initialized");
                controller.getScheduler().checkOnWorkerThread();
                UploadStore cleanupStore = controller.store;
                UploadController.checkComponent(cleanupStore);
                cleanupStore.cleanUp();
                UploadStore triggerStore = controller.store;
                UploadController.checkComponent(triggerStore);
                triggerStore.checkOnWorkerThread();
                triggerStore.checkInitialized();
                // Stale trigger URIs are purged only when the table exists and the TTL flag is
                // nonzero. A TTL of 0 keeps every row.
                if (triggerStore.hasTriggerTable()) {
                    Flag ttlFlag = Flags.TRIGGER_URI_TTL;
                    if (((Long) ttlFlag.get(null)).longValue() != 0) {
                        SQLiteDatabase database = triggerStore.getDatabase();
                        MeasurementHost storeHost = (MeasurementHost) triggerStore.host;
                        // A row is deleted when the absolute gap between now and its timestamp
                        // exceeds the TTL, so timestamps in the future are removed as well. For
                        // example, a TTL of 86,400,000 and a row 2 days old give a gap of
                        // 172,800,000, and the row is deleted.
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(ttlFlag.get(null))});
                        if (deleted > 0) {
                            MeasurementLog storeLog = storeHost.logger;
                            MeasurementHost.verifyActive(storeLog);
                            storeLog.verboseLog.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                UploadState currentState = controller.uploadState;
                // The init time is written only while it is still 0, so it keeps the first
                // initialization time and is not moved by later runs.
                if (currentState.initTime.get() == 0) {
                    LongPreference initTime = currentState.initTime;
                    initTime.set(System.currentTimeMillis());
                }
                controller.startUpload();
                return;
            case 15:
                MeasurementHost referencedHost = (MeasurementHost) ((HostReference) this.subject).host;
                // Schedules the batch upload, using the UPLOAD_DELAY flag as the delay.
                MeasurementHost.verifyPresent(referencedHost.batchScheduler);
                referencedHost.batchScheduler.schedule(((Long) Flags.UPLOAD_DELAY.get(null)).longValue());
                return;
            case 16:
                MeasurementHost registeringHost = (MeasurementHost) this.subject;
                MeasurementUtils eligibilityUtils = registeringHost.utils;
                TriggerManager pendingTriggerManager = registeringHost.triggerManager;
                MeasurementHost.verifyReady(eligibilityUtils);
                eligibilityUtils.checkOnWorkerThread();
                // Only trigger eligibility 1 lets a registration proceed. Any other value logs a
                // warning and returns.
                if (eligibilityUtils.getTriggerEligibility() == 1) {
                    MeasurementHost.verifyComponent(pendingTriggerManager);
                    pendingTriggerManager.checkOnWorkerThread();
                    CancellableJob pendingJob = pendingTriggerManager.pendingJob;
                    // Any pending job is cancelled before a new thread is started to run the
                    // trigger task.
                    if (pendingJob != null) {
                        pendingJob.cancel();
                    }
                    MeasurementHost.verifyComponent(pendingTriggerManager);
                    Thread triggerThread = new Thread(new TriggerTask(pendingTriggerManager, 3));
                    triggerThread.start();
                    return;
                }
                MeasurementLog ineligibleLog = registeringHost.logger;
                MeasurementHost.verifyActive(ineligibleLog);
                ineligibleLog.warningLog.log("registerTrigger called but app not eligible");
                return;
            case 17:
                TimedWakeLock wakeLock = (TimedWakeLock) this.subject;
                // Timeout path for a wake lock. Under the lock's monitor, a lock that is still
                // held is logged as force-released and then released.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseHeld();
                        // If one release leaves the lock still held, holdCount is set to 1, so the
                        // following release has exactly one hold left to drop.
                        if (wakeLock.isHeld()) {
                            wakeLock.holdCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 18:
                // The listener is notified while the entry's lock is held, so notification is
                // serialized with any other code that takes that lock.
                synchronized (((ListenerEntry) this.subject).lock) {
                    ((TaskListener) ((ListenerEntry) this.subject).listener).notifyListener();
                }
                return;
            case 19:
                // Runs the delegate worker named in the input data only if its constraints hold. A
                // missing class name, a failed creation or a missing work record each end in
                // failure. Unmet constraints request a retry, and met constraints start the
                // delegate.
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.subject;
                String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLog.get().error(ConstraintTrackingWorker.p0, "No worker to delegate to.");
                    constraintTrackingWorker.n0.j(new FailureResult());
                    return;
                }
                constraintTrackingWorker.o0 = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.k0);
                if (constraintTrackingWorker.o0 == null) {
                    WorkLog.get().debug(ConstraintTrackingWorker.p0, "No worker to delegate to.");
                    constraintTrackingWorker.n0.j(new FailureResult());
                    return;
                }
                // The work record is fetched by this worker's id. The constraint checker is given
                // only that record and is then asked about the same id.
                WorkRecord workRecord = WorkManagerCore.getInstance(constraintTrackingWorker.getApplicationContext()).database.workRecordDao().getWorkRecord(constraintTrackingWorker.getId().toString());
                if (workRecord == null) {
                    constraintTrackingWorker.n0.j(new FailureResult());
                    return;
                }
                ConstraintChecker constraintChecker = new ConstraintChecker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                constraintChecker.replace(Collections.singletonList(workRecord));
                if (!constraintChecker.areConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    WorkLog.get().debug(ConstraintTrackingWorker.p0, TextJoiner.join("Constraints not met for delegate ", className, ". Requesting retry."));
                    constraintTrackingWorker.n0.j(new RetryResult());
                    return;
                }
                WorkLog.get().debug(ConstraintTrackingWorker.p0, EdgeState.concat("Constraints met for delegate ", className));
                try {
                    FutureResult delegateFuture = constraintTrackingWorker.o0.startWork();
                    // A DispatchRunnable of kind 20 watches the delegate's future, running on the
                    // background executor.
                    delegateFuture.addListener(new DispatchRunnable(20, constraintTrackingWorker, delegateFuture, false), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable throwable) {
                    Throwable[] causes = {throwable};
                    WorkLog.get().debug(ConstraintTrackingWorker.p0, TextJoiner.join("Delegated worker ", className, " threw exception in startWork."), causes);
                    synchronized (constraintTrackingWorker.l0) {
                        if (constraintTrackingWorker.m0) {
                            WorkLog.get().debug(ConstraintTrackingWorker.p0, "Constraints were unmet, Retrying.");
                            constraintTrackingWorker.n0.j(new RetryResult());
                            return;
                        }
                        constraintTrackingWorker.n0.j(new FailureResult());
                        return;
                    }
                }
            case 20:
                AdLoaderStub loaderStub = (AdLoaderStub) this.subject;
                AdListenerProxy loaderListener = loaderStub.loader.listener;
                // Without a listener there is no one to tell, so the branch returns quietly. A
                // RemoteException from the listener call is logged and not rethrown.
                if (loaderListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loaderListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException remoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", remoteException);
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                AdManagerStub managerStub = (AdManagerStub) this.subject;
                AdListenerProxy managerListener = managerStub.listener;
                // Same handling as kind 20, but notifies the manager stub's own listener.
                if (managerListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        managerListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException remoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", remoteException);
                        return;
                    }
                } else {
                    return;
                }
            case 22:
                InitializationStub initializationStub = (InitializationStub) this.subject;
                ma initCallback = initializationStub.callback;
                // Reports completion with an empty list. A RemoteException from the call is only
                // logged.
                if (initCallback != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        initCallback.V2(Collections.emptyList());
                        return;
                    } catch (RemoteException remoteException) {
                        AdLog.warn("Could not notify onComplete event.", remoteException);
                        return;
                    }
                } else {
                    return;
                }
            case 23:
                Yc yc = (Yc) this.subject;
                // A null subject does nothing. A RemoteException from the call is logged and not
                // rethrown.
                if (yc != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        yc.y(1);
                        return;
                    } catch (RemoteException remoteException) {
                        AdLog.error("#007 Could not call remote method.", remoteException);
                        return;
                    }
                } else {
                    return;
                }
            case 24:
                SettleRunnable settleRunnable = (SettleRunnable) this.subject;
                // posted is cleared first, so the settle step can be posted again.
                settleRunnable.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = bottomSheetBehavior.M;
                // While the drag helper reports that it is still settling, settle is called again
                // with the same target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.settle(settleRunnable.targetState);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.I(settleRunnable.targetState);
                    return;
                } else {
                    return;
                }
            case 25:
                OverlayController overlayController = (OverlayController) this.subject;
                // The activity is finished only when a finish is pending; otherwise the task does
                // nothing.
                if (overlayController.finishPending) {
                    overlayController.activity.finish();
                    return;
                }
                return;
            case 26:
                ((OverlayTask) this.subject).execute();
                return;
            case 27:
                TransitionEndAction endAction = (TransitionEndAction) this.subject;
                // The view transition is ended before the animation info is told that it is
                // complete.
                endAction.container.endViewTransition(endAction.view);
                endAction.animationInfo.onComplete();
                return;
            case 28:
                DialogHost dialogHost = (DialogHost) this.subject;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            // Reached by any kind below 0 or above 28. The subject must be a PendingActionsHost,
            // and its pending actions are run with true.
            default:
                ((PendingActionsHost) this.subject).runPendingActions(true);
                return;
        }
    }
}

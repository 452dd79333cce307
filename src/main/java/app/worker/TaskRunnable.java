/*
 * Runs one of many small, unrelated jobs chosen by an integer task id, so one Runnable type can be
 * posted to executors, handlers and schedulers for different purposes. Each instance holds the id
 * and two untyped operands, context and argument, which run() casts to the types its case expects;
 * a mismatched pairing fails with ClassCastException only when the task runs. Ids 0 to 28 each
 * select a case: measurement trigger URIs, conditional properties and service connection, future
 * and task completion, a bounded dispatch loop, ad loading and ad preference loading, and a
 * billing async timeout. Any other id falls through to a billing timeout report. Some cases post
 * or schedule this same instance again, so its fields must stay valid after the first run.
 */
package app.worker;

import camera.internal.SelectionListener;
import camera.internal.PendingResult;
import camera.internal.FutureHelper;

import logging.WorkLogger;

import operations.PendingAction;
import operations.AsyncOperation;
import operations.OperationState;

import measurement.JobCallback;
import measurement.WorkerBinding;
import measurement.WorkerHost;
import measurement.MeasurementFlags;
import measurement.TriggerUri;
import measurement.MeasurementService;
import measurement.IdentityState;
import measurement.MeasurementWorker;
import measurement.UserAttribute;
import measurement.EventUtils;
import measurement.MeasurementLogger;
import measurement.AppRecord;
import measurement.MeasurementFrontend;
import measurement.ConditionalProperty;
import measurement.MeasurementPreferences;
import measurement.DelayedRunnable;
import measurement.MeasurementRuntime;
import measurement.EventParcel;
import measurement.ServiceConnectionHandler;
import measurement.ServiceClient;

import model.WorkSpecRecord;

import worker.IndexedConsumer;
import worker.ForegroundRunner;

import tasks.CompletionListener;
import tasks.ContinuationListener;
import tasks.ListenerRegistration;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskExecutionException;
import tasks.TaskResult;

import dispatching.EventLoop;
import dispatching.ExceptionHandling;
import dispatching.Message;
import dispatching.TaskDispatcher;

import ads.AdRequestInfo;
import ads.AdViewHolder;
import ads.ClientSettings;
import ads.RequestConverter;

import effects.EffectOperation;
import effects.EffectsController;
import effects.StateApplier;

import adutil.AdErrorLog;
import adutil.AdPreferenceStore;
import adutil.RequestTask;
import adutil.SignalRequest;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.internal.ads.Id;
import com.google.android.gms.internal.ads.s8;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import completion.ResultCompleter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import handlers.IndexedHandler;

import jobs.JobServiceHolder;

import org.json.JSONException;
import org.json.JSONObject;

import holders.ValueEntry;

import checks.Checks;

import strings.Strings;

import scheduling.DelayedScheduler;
import support.ActivationState;
import support.PackageVerifier;
import futures.ChainedFuture;
import futures.CompleterFuture;
import futures.FutureUtils;
import threading.ThreadChecks;
import connection.ConnectionStatus;
import app.appset.DispatchTask;
import results.SettableResult;
import loading.AdLoaderHandle;
import adlog.AdLog;
import updates.Update;
import wrapping.ObjectHandle;
import wrapping.WrappedObject;
import limiting.BoundedDispatcher;
import contexts.EmptyContext;
import adsruntime.AdsRuntime;
import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BillingResultListener;
import formatting.ToStringBuilder;

/**
 * Runnable that performs one of several small tasks, selected by {@code taskId}.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Not final because case 24 overwrites it with each next queued task, so after that case returns
   * it holds the last task taken from the queue.
   */
  public Object context;
  public final Object argument;
  /**
   * Fixed at construction and selects the switch case in run(); it also decides whether toString()
   * gives a custom description.
   */
  public final int taskId;

  /**
   * Operands are given in context-then-argument order.
   */
  public TaskRunnable(int taskId, Object context, Object arg2) {
    this.taskId = taskId;
    this.context = context;
    this.argument = arg2;
  }

  /**
   * Same fields, but the operands come in argument-then-context order; the boolean only separates
   * this overload from the other and is not stored.
   */
  public TaskRunnable(int taskId, Object arg2, Object context, boolean ignored) {
    this.taskId = taskId;
    this.argument = arg2;
    this.context = context;
  }

  @Override
  public final void run() {
    int taskId = this.taskId;
    // Shared scratch value: case 11 uses it as a "value changed" flag and case 24 as its count of
    // tasks run inline; it starts at 0 on every run().
    int i = 0;
    switch (taskId) {
      case 0:
        PendingResult pendingResult = (PendingResult) argument;
        ObservableFuture future = (ObservableFuture) context;

        // Reads the finished future's outcome; an ExecutionException is unwrapped so the listener
        // sees the real cause, and any other throwable, cancellation included, is passed on as is.
        try {
          FutureHelper.getDone(future);
        } catch (ExecutionException e) {
          pendingResult.onFailure(e.getCause());
          return;
        } catch (Throwable th) {
          pendingResult.onFailure(th);
          return;
        }

        // Success path: the result is marked complete, the pending flag is cleared and
        // backoffMultiplier goes back to 1, then the next queued URI is started, so trigger URIs
        // register one at a time with each success starting the next.
        MeasurementFrontend frontend = (MeasurementFrontend) pendingResult.owner;
        frontend.checkOnWorkerThread();
        pendingResult.markComplete();
        frontend.registrationPending = false;
        frontend.backoffMultiplier = 1;
        MeasurementLogger logger = ((MeasurementRuntime) frontend.runtime).logger;
        MeasurementRuntime.ensureActive(logger);
        logger.info.logWithValue(((TriggerUri) pendingResult.payload).uri, "Successfully registered trigger URI");
        frontend.registerNextTriggerUri();
        return;

      case 1:
        // Logs the work spec id, then hands the scheduler a one-element array holding just this
        // spec.
        WorkLogger.get().debug(
            DelayedScheduler.TAG,
            Strings.concat("Scheduling work ", ((WorkSpecRecord) context).id));
        ((DelayedScheduler) argument).scheduler.schedule(new WorkSpecRecord[]{(WorkSpecRecord) context});
        return;

      case 2:
        OperationState functionCall = (OperationState) context;
        AsyncOperation future2 = (AsyncOperation) argument;
        AtomicReference stack = functionCall.resultRef;
        // Fails here with NullPointerException when resultRef is missing, rather than later inside
        // the subscribed consumer.
        Objects.requireNonNull(stack);
        future2.subscribe(new IndexedConsumer(8, stack), new IndexedHandler(17));
        return;

      case 3:
        SelectionListener selListener = (SelectionListener) context;
        ((PendingAction) argument).perform();
        ((ActivationState) selListener.state).setActive(true);
        return;

      case 4:
      // Copies the input future's outcome into the chained future's completer: its value, an
      // unwrapped failure cause, or cancel(false), which does not interrupt. A null completer
      // means there is nothing to notify.
      try {
        CompleterFuture taskFuture = (ChainedFuture) argument;
        Object value = FutureUtils.getUninterruptibly((ObservableFuture) context);
        ResultCompleter callback = taskFuture.completer;
        if (callback != null) {
          callback.set(value);
        }
      } catch (CancellationException cancelled) {
        ((ChainedFuture) argument).cancel(false);
      } catch (ExecutionException e) {
        CompleterFuture taskFuture = (ChainedFuture) argument;
        Throwable cause = e.getCause();
        ResultCompleter callback = taskFuture.completer;
        if (callback != null) {
          callback.setException(cause);
        }
      } finally {
        ((ChainedFuture) argument).inputFuture = null;
      }
      return;

      case 5:
        WorkerHost host = (WorkerHost) context;
        host.checkThread();
        // On the main thread the same runnable is posted to the host's handler instead of doing
        // the work here. Reading scheduledAt and then zeroing it before execute() makes the work
        // one-shot: with scheduledAt 5000 it is set to 0 and executed, and a later run sees 0 and
        // does nothing.
        if (!ThreadChecks.isMainThread()) {
          DelayedRunnable delayed = (DelayedRunnable) argument;
          long scheduledAt = delayed.scheduledAt;
          delayed.scheduledAt = 0;
          if (scheduledAt != 0) {
            delayed.execute();
          }
        } else {
          host.handler().post(this);
        }
        return;

      case 6:
        MeasurementWorker worker = ((WorkerBinding) argument).worker;
        worker.checkOnWorkerThread();
        ConditionalProperty event = (ConditionalProperty) context;
        // A null attribute value means the property is removed; otherwise it is stored. Both
        // branches throw when appId is empty and do nothing when no app record exists for it.
        if (event.attribute.getValue() == null) {
          worker.getClass();
          String name = event.appId;
          Checks.checkNotEmpty(name);
          AppRecord last = worker.findApp(name);
          if (last != null) {
            worker.removeConditionalProperty(event, last);
          }
        } else {
          worker.getClass();
          String name = event.appId;
          Checks.checkNotEmpty(name);
          AppRecord last = worker.findApp(name);
          if (last != null) {
            worker.storeConditionalProperty(event, last);
          }
        }
        return;

      case 7:
        MeasurementFrontend measurementFrontend = (MeasurementFrontend) argument;
        measurementFrontend.checkOnWorkerThread();
        measurementFrontend.checkInitialized();
        Bundle bundle = (Bundle) context;
        String propertyName = bundle.getString("name");
        // A missing "name" entry throws here, before the enabled check.
        Checks.checkNotNull(propertyName);
        MeasurementRuntime runtime = (MeasurementRuntime) measurementFrontend.runtime;
        // While measurement is disabled the request is only logged and nothing is cleared.
        if (!runtime.isEnabled()) {
          MeasurementLogger runtimeLogger = runtime.logger;
          MeasurementRuntime.ensureActive(runtimeLogger);
          runtimeLogger.verbose.log("Conditional property not cleared since app measurement is disabled");
        } else {
          UserAttribute attribute = new UserAttribute(0L, null, propertyName, "");
          EventParcel expiredEvent;
          try {
            EventUtils eventUtils = runtime.eventUtils;
            MeasurementRuntime.ensureCreated(eventUtils);
            bundle.getString("app_id");
            // The expired event is built from the bundle's expired_event_name and
            // expired_event_params; if createEventParcel throws IllegalArgumentException, the
            // whole clear is dropped without logging.
            expiredEvent = eventUtils.createEventParcel(bundle.getString("expired_event_name"),
                bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
          } catch (IllegalArgumentException invalidEvent) {
            return;
          }
          // Trigger and timed-out events are passed as null, so the property sent for clearing
          // carries only its expiry event, along with the bundle's app id, timing and active
          // values.
          ConditionalProperty property = new ConditionalProperty(bundle.getString("app_id"), "", attribute, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), (EventParcel) null, bundle.getLong("trigger_timeout"), (EventParcel) null, bundle.getLong("time_to_live"), expiredEvent);
          runtime.serviceClient().clearConditionalProperty(property);
        }
        return;

      case 8:
        ((MeasurementFrontend) argument).setMeasurementEnabled((Boolean) context, true);
        return;

      case 9:
        AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) argument;
        MeasurementFrontend serviceFrontend = appMeasurementDynamiteService.X.frontend;
        MeasurementRuntime.ensureInitialized(serviceFrontend);
        PendingResult interceptor = (PendingResult) context;
        serviceFrontend.checkOnWorkerThread();
        serviceFrontend.checkInitialized();
        PendingResult current = serviceFrontend.eventInterceptor;
        // Installing the same interceptor again is allowed; any other value, null included, passes
        // only when no interceptor is set, and otherwise checkState throws.
        if (interceptor != current) {
          Checks.checkState("EventInterceptor already set.", current == null);
        }
        serviceFrontend.eventInterceptor = interceptor;
        return;

      case 10:
        MeasurementFrontend uriFrontend = (MeasurementFrontend) context;
        uriFrontend.checkOnWorkerThread();
        // Below API level 30 the case returns at once: nothing is queued and registration is not
        // started.
        if (Build.VERSION.SDK_INT < 30) {
          return;
        }
        List params = (List) argument;
        MeasurementPreferences preferences = ((MeasurementRuntime) uriFrontend.runtime).preferences;
        MeasurementRuntime.ensureCreated(preferences);
        SparseArray timestamps = preferences.getTriggerUriTimestamps();
        // Skip trigger URIs that are not newer than the last stored one for their source
        for (TriggerUri triggerUri : (List<TriggerUri>) params) {
          int source = triggerUri.source;
          // Example: a stored timestamp of 100 for source 2 skips a URI from that source stamped
          // 100 and queues one stamped 101. A source with no stored timestamp is always queued.
          if (timestamps.contains(source) && (Long) timestamps.get(source) >= triggerUri.timestamp) {
            continue;
          }
          uriFrontend.pendingTriggerUris().add(triggerUri);
        }
        // Called even when nothing new was queued, so already pending URIs still move forward.
        uriFrontend.registerNextTriggerUri();
        return;

      case 11:
        String newValue = (String) argument;
        MeasurementRuntime identityRuntime = (MeasurementRuntime) ((MeasurementFrontend) context).runtime;
        IdentityState identity = identityRuntime.identityState();
        String previous = identity.storedValue;
        // The flag is set only when an earlier non-null value differs: storing "b" over "a" resets
        // the identity state, while a first store or the same value again does not. The reset
        // comes after the new value is saved.
        if (previous != null && !previous.equals(newValue)) {
          i = 1;
        }
        identity.storedValue = newValue;
        if (i != 0) {
          identityRuntime.identityState().reset();
        }
        return;

      case 12:
        ServiceConnectionHandler handler = (ServiceConnectionHandler) argument;
        // The whole update runs while the handler's monitor is held. The connecting flag is
        // cleared first, and if the client is already connected the new service is ignored.
        synchronized (handler) {
          handler.connecting = false;
          ServiceClient client = handler.client;
          if (!client.isConnected()) {
            MeasurementLogger connectionLogger = ((MeasurementRuntime) client.runtime).logger;
            MeasurementRuntime.ensureActive(connectionLogger);
            connectionLogger.verbose.log("Connected to service");
            MeasurementService service = (MeasurementService) context;
            client.checkOnWorkerThread();
            // The service is assigned before onConnected() and runPendingTasks(), so the queued
            // work runs against the new connection.
            client.service = service;
            client.onConnected();
            client.runPendingTasks();
          }
        }
        return;

      case 13:
        ServiceClient disconnectedClient = ((ServiceConnectionHandler) argument).client;
        // The service reference is dropped first in both branches.
        disconnectedClient.service = null;
        // Only error code 7777 leads to a delayed retry. The scheduled executor is created on
        // first need and reused after that, and a DispatchTask wrapping this runnable runs after
        // the flag's delay in milliseconds. Any other code runs the pending tasks at once.
        if (((ConnectionStatus) context).errorCode == 7777) {
          if (disconnectedClient.reconnectExecutor == null) {
            disconnectedClient.reconnectExecutor = Executors.newScheduledThreadPool(1);
          }
          disconnectedClient.reconnectExecutor.schedule(new DispatchTask(12, this),
              ((Long) MeasurementFlags.RECONNECT_DELAY.get(null)).longValue(), TimeUnit.MILLISECONDS);
        } else {
          disconnectedClient.runPendingTasks();
        }
        return;

      case 14:
        JobServiceHolder holder = (JobServiceHolder) context;
        JobParameters parameters = (JobParameters) argument;
        // Logs at verbose level, then reports the job as finished to the owning service with the
        // same parameters.
        Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
        ((JobCallback) (Service) holder.service).onJobFinished(parameters);
        return;

      case 15:
        ((SettableResult) context).setFuture(((ForegroundRunner) argument).worker.getForegroundInfoAsync());
        return;

      case 16:
        AdLoaderHandle loaderHandle = (AdLoaderHandle) context;
        AdRequestInfo requestInfo = (AdRequestInfo) argument;
        try {
          if (false) {
            throw (RemoteException) null;
          }
          // The request is converted to a parcel with the loader's context. A RemoteException from
          // loadAd is logged and not rethrown, so the runnable returns normally.
          loaderHandle.loader.loadAd(RequestConverter.toParcel(loaderHandle.context, requestInfo));
        } catch (RemoteException e) {
          AdLog.error("Failed to load ad.", e);
        }
        return;

      case 17:
        PendingTask sourceTask = (PendingTask) context;
        // A canceled source cancels the result task without calling the continuation.
        if (((TaskResult) sourceTask).canceled) {
          ((ContinuationListener) argument).resultTask.markCanceled();
        } else {
          Object continuationResult;
          try {
            continuationResult = ((ContinuationListener) argument).continuation.apply(sourceTask);
          } catch (TaskExecutionException e2) {
            // A TaskExecutionException that wraps an Exception is unwrapped so the result holds
            // the original failure; a non-Exception cause keeps the wrapper. Errors are not caught
            // and leave run().
            if (e2.getCause() instanceof Exception) {
              ((ContinuationListener) argument).resultTask.setException((Exception) e2.getCause());
            } else {
              ((ContinuationListener) argument).resultTask.setException(e2);
            }
            return;
          } catch (Exception e) {
            ((ContinuationListener) argument).resultTask.setException(e);
            return;
          }
          ((ContinuationListener) argument).resultTask.setResult(continuationResult);
        }
        return;

      case 18:
        ListenerRegistration registration = (ListenerRegistration) argument;
        // The listener runs while registration.lock is held, so code that takes the same lock
        // waits until the callback returns.
        synchronized (registration.lock) {
          ((CompletionListener) registration.listener).onComplete((PendingTask) context);
        }
        return;

      case 19:
        ListenerRegistration successRegistration = (ListenerRegistration) argument;
        synchronized (successRegistration.lock) {
          ((SuccessListener) successRegistration.listener).onSuccess(((PendingTask) context).getResult());
        }
        return;

      case 20:
        TaskResult taskResult = (TaskResult) context;
        try {
          // The Callable's value completes the task; an Exception is stored directly and any other
          // throwable is wrapped in a RuntimeException, so no failure escapes run().
          taskResult.setResult(((Callable) argument).call());
        } catch (Exception e) {
          taskResult.setException(e);
        } catch (Throwable th3) {
          taskResult.setException(new RuntimeException(th3));
        }
        return;

      case 21:
        ((EventLoop) argument).enqueueMessage((Message) context);
        return;

      case 22:
        ((EventLoop) context).enqueueUpdate((Update) argument);
        return;

      case 23:
        AdViewHolder viewHolder = (AdViewHolder) context;
        // The handle is unwrapped to a View and added to the holder's container.
        View view = (View) WrappedObject.unwrap((ObjectHandle) argument);
        viewHolder.container.addView(view);
        return;

      case 24:
        BoundedDispatcher boundedDispatcher = (BoundedDispatcher) argument;
        TaskDispatcher dispatcher = boundedDispatcher.dispatcher;
        // Run queued tasks; after 16 in a row, hand back to the dispatcher if it wants to dispatch
        do {
          try {
            ((Runnable) context).run();
          } catch (Throwable th5) {
            ExceptionHandling.handleException(th5, EmptyContext.INSTANCE);
          }
          Runnable task = boundedDispatcher.nextTask();
          if (task == null) {
            // An empty queue ends the loop without dispatching again.
            return;
          }
          context = task;
        } while (++i < 16 || !dispatcher.isDispatchNeeded(boundedDispatcher));
        dispatcher.dispatch(boundedDispatcher, this);
        return;

      case 25:
        ArrayList arrayList = ((EffectsController) argument).pendingOperations;
        EffectOperation effectOperation = (EffectOperation) context;
        // Only operations still in the controller's pending list get their final state applied;
        // removed ones are skipped.
        if (arrayList.contains(effectOperation)) {
          int finalState = effectOperation.finalState;
          StateApplier.apply(effectOperation.fragment.view, finalState);
        }
        return;

      case 26:
        SignalRequest signalRequest = (SignalRequest) context;
        Executor executor = (tx) argument;
        AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
        PackageVerifier verifier = adsRuntime.packageVerifier;
        Context requestContext = signalRequest.context;
        String packageName = signalRequest.packageName;
        String extra = signalRequest.extra;
        // Verified packages get a RequestTask run on the given executor; otherwise verification is
        // requested and no task runs now.
        if (verifier.isVerified(requestContext, packageName, extra)) {
          executor.execute(new RequestTask(signalRequest, 4));
        } else {
          adsRuntime.packageVerifier.requestVerification(requestContext, packageName, extra);
        }
        return;

      case 27:
        AdPreferenceStore store = (AdPreferenceStore) context;
        Object obj = this.argument;
        // Mode 0 is Context.MODE_PRIVATE. The editor is created before the lock is taken.
        SharedPreferences sharedPreferences = ((Context) obj).getSharedPreferences("admob", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        try {
          // Every field is read with its current in-memory value as the default, so keys missing
          // from storage keep the values already held. All assignments happen under store.lock.
          obj = store.lock;
          synchronized (obj) {
            store.prefs = sharedPreferences;
            store.editor = edit;
            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            store.useHttps = sharedPreferences.getBoolean("use_https", store.useHttps);
            store.contentUrlOptedOut = sharedPreferences.getBoolean("content_url_opted_out", store.contentUrlOptedOut);
            store.contentUrlHashes = sharedPreferences.getString("content_url_hashes", store.contentUrlHashes);
            store.gadIdless = sharedPreferences.getBoolean("gad_idless", store.gadIdless);
            store.contentVerticalOptedOut = sharedPreferences.getBoolean("content_vertical_opted_out", store.contentVerticalOptedOut);
            store.contentVerticalHashes = sharedPreferences.getString("content_vertical_hashes", store.contentVerticalHashes);
            store.versionCode = sharedPreferences.getInt("version_code", store.versionCode);
            // When the flag and the client setting skipCachedAppSettings are both on, the cached
            // app settings are replaced with empty JSON and a zero timestamp; otherwise they are
            // rebuilt from the stored JSON and timestamp.
            if (((Boolean) s8.g.p()).booleanValue() && ClientSettings.INSTANCE.flags.skipCachedAppSettings) {
              store.appSettings = new Id("", 0L);
            } else {
              String settingsJson = store.appSettings.e;
              settingsJson = sharedPreferences.getString("app_settings_json", settingsJson);
              long lastUpdate = sharedPreferences.getLong("app_settings_last_update_ms", store.appSettings.f);
              Id id = new Id(settingsJson, lastUpdate);
              store.appSettings = id;
            }
            store.appLastBackgroundTimeMs = sharedPreferences.getLong("app_last_background_time_ms", store.appLastBackgroundTimeMs);
            store.requestInSessionCount = sharedPreferences.getInt("request_in_session_count", store.requestInSessionCount);
            store.firstAdRequestTimeMs = sharedPreferences.getLong("first_ad_req_time_ms", store.firstAdRequestTimeMs);
            store.neverPoolSlots = sharedPreferences.getStringSet("never_pool_slots", store.neverPoolSlots);
            store.displayCutout = sharedPreferences.getString("display_cutout", store.displayCutout);
            store.appMeasurementNpa = sharedPreferences.getInt("app_measurement_npa", store.appMeasurementNpa);
            store.sdAppMeasureNpa = sharedPreferences.getInt("sd_app_measure_npa", store.sdAppMeasureNpa);
            store.sdAppMeasureNpaTimestamp = sharedPreferences.getLong("sd_app_measure_npa_ts", store.sdAppMeasureNpaTimestamp);
            store.inspectorInfo = sharedPreferences.getString("inspector_info", store.inspectorInfo);
            store.linkedDevice = sharedPreferences.getBoolean("linked_device", store.linkedDevice);
            store.linkedAdUnit = sharedPreferences.getString("linked_ad_unit", store.linkedAdUnit);
            store.inspectorUiStorage = sharedPreferences.getString("inspector_ui_storage", store.inspectorUiStorage);
            store.tcString = sharedPreferences.getString("IABTCF_TCString", store.tcString);
            store.cookieConsent = sharedPreferences.getInt("gad_has_consent_for_cookies", store.cookieConsent);
            try {
              // A missing entry defaults to "{}"; malformed JSON is logged and the previous object
              // is kept.
              String string = sharedPreferences.getString("native_advanced_settings", "{}");
              store.nativeAdvancedSettings = new JSONObject(string);
            } catch (JSONException e) {
              AdLog.warn("Could not convert native advanced settings to json object", e);
            }
            // Called last, after every field has been assigned and while the lock is still held.
            store.onSettingsLoaded();
          }
        } catch (Throwable e) {
          AdsRuntime.INSTANCE.exceptionReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
          AdErrorLog.logException("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e);
        }
        return;

      case 28:
        Future pendingFuture = (Future) context;
        // A future that is already finished or cancelled is left alone and the callback does not
        // run. Otherwise it is cancelled with interruption, the cancellation is logged, and the
        // optional callback runs.
        if (!pendingFuture.isDone() && !pendingFuture.isCancelled()) {
          Runnable onTimeout = (Runnable) argument;
          pendingFuture.cancel(true);
          t_2.h("BillingClient", "Async task is taking too long, cancel it!");
          if (onTimeout != null) {
            onTimeout.run();
          }
        }
        return;

      default:
        BillingConnection connection = (BillingConnection) context;
        BillingResultListener listener = (BillingResultListener) argument;
        // Any id not matched above ends here: the timeout outcome is logged with codes 24 and 9
        // and then given to the listener.
        BillingOutcome outcome = BillingOutcomes.TIMEOUT_RESULT;
        connection.logError(24, 9, outcome);
        com.google.android.gms.internal.play_billing.o_2 billingDefaults = com.google.android.gms.internal.play_billing.q_2.Y;
        listener.onResult(outcome, u_2.j0);
        return;

    }
  }

  @Override
  public String toString() {
    // Only task 0 gets a custom description; every other id uses the default Object text.
    if (this.taskId != 0) {
      return super.toString();
    }
    ToStringBuilder builder = new ToStringBuilder(TaskRunnable.class.getSimpleName());
    PendingResult callback = (PendingResult) this.argument;
    // A new entry is linked at the builder's tail and then becomes the tail, with the pending
    // result as its value.
    ValueEntry entry = new ValueEntry(25, false);
    ((ValueEntry) builder.tail).next = entry;
    builder.tail = entry;
    entry.value = callback;
    return builder.toString();
  }
}

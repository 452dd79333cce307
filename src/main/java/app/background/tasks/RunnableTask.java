/*
 * Runs one of many unrelated background jobs, chosen by the integer passed to the constructor:
 * analytics app-instance-id lookups, sGTM batch upload bookkeeping, event logging through an
 * evaluation engine, worker start and result recording, consent action dispatch, cookie checks,
 * proxy toggling and message acknowledgement. Each job reads its arguments from the three Object
 * slots and casts them to the types it expects, so the constructor's argument order and the chosen
 * kind must match that job. Several jobs block the calling thread on a future, a monitor or a
 * sleep. Any throwable raised by a job leaves run() unchanged, including checked exceptions.
 */
package app.background.tasks;

import C0.e0_2;
import C0.j0_2;

import L3.A1_2;
import L3.D0_2;
import L3.J0_2;
import L3.L0;
import L3.T1;
import L3.U1_2;
import L3.V1_2;
import L3.W1_2;
import L3.Y1_2;
import L3.a2_2;
import L3.b1_2;
import L3.x1_2;

import V2.F0_2;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.consent.form.ConsentBridge;

import com.google.android.gms.internal.ads.Nl;
import com.google.android.gms.internal.ads.We;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.ua;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose work is chosen by {@code type}; the three slots hold that work's arguments.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run(). It is set once by a constructor, and any value that no case
     * matches falls to the default branch, which treats the slots as a callable, a consumer and a
     * Handler.
     */
    public final int type;
    /**
     * The three slots are public and mutable. Their meaning depends on type, and run() casts them
     * without checking, so a slot holding the wrong type only fails with a ClassCastException when
     * the task runs.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null, so callers must fill the public fields before run() for any
     * kind that reads them.
     */
    public RunnableTask(int kind) {
        this.type = kind;
    }

    /**
     * The parameter order differs from the field order: new RunnableTask(a, b, c, k) stores a in
     * third, b in first and c in second.
     */
    public RunnableTask(Object third, Object first, Object second, int kind) {
        this.type = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the arguments in natural order. The flag is never read; it only tells this overload
     * apart from the one above.
     */
    public RunnableTask(Object first, Object second, Object third, int kind, boolean flag) {
        this.type = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the kind to 13 (fetchAppInstanceId). The null check on holder runs after the reference
     * and parcel are stored, so a null holder throws NullPointerException before third is ever
     * set.
     */
    public RunnableTask(x1_2 holder, AtomicReference reference, a2_2 parcel) {
        this.type = 13;
        this.first = reference;
        this.second = parcel;
        Objects.requireNonNull(holder);
        this.third = holder;
    }

    /**
     * Builds kind 0: run() applies startData to the view and then starts the animator, in that
     * order.
     */
    public RunnableTask(View view, j0_2 animation, C.a0_2 startData, ValueAnimator animator) {
        this.type = 0;
        this.first = view;
        this.second = startData;
        this.third = animator;
    }

    /**
     * Runs while holding the monitor of the shared AtomicReference, which makes each notify() call
     * legal. Every exit wakes waiters: the missing-service return, a propagating throwable, and
     * the normal end. The reference ends up null when consent is denied and holds the service's
     * answer after a successful call. On RemoteException or a missing service it keeps its
     * previous value.
     */
    private final void fetchAppInstanceId() {
        AtomicReference reference = (AtomicReference) this.first;
        synchronized (reference) {
            try {
                try {
                    x1_2 holder = (x1_2) this.third;
                    L3.v0_2 measurement = (L3.v0_2) holder.X;
                    L3.j0_2 analytics = measurement.j0;
                    L3.v0_2.h(analytics);
                    // The analytics-storage consent state decides the path. Only when it is
                    // granted is the remote service asked at all.
                    if (analytics.I().i(J0_2.ANALYTICS_STORAGE)) {
                        L3.J_2 service = holder.i0;
                        // The service field can be null. In that case the failure is logged and
                        // waiters are woken without touching the reference or the stored id.
                        if (service == null) {
                            L3.Y_2 logger = measurement.k0;
                            L3.v0_2.j(logger);
                            logger.k0.e("Failed to get app instance id");
                            reference.notify();
                            return;
                        }
                        // The answer goes into the shared reference first so a woken waiter sees
                        // it. It is then read back to decide whether to persist it.
                        reference.set(service.I3((a2_2) this.second));
                        String appInstanceId = (String) reference.get();
                        // Only a non-null id is written to both storage and the analytics state. A
                        // null answer leaves the earlier persisted values in place.
                        if (appInstanceId != null) {
                            b1_2 storage = ((L3.v0_2) holder.X).r0;
                            L3.v0_2.i(storage);
                            storage.l0.set(appInstanceId);
                            L3.j0_2 analyticsRef = measurement.j0;
                            L3.v0_2.h(analyticsRef);
                            analyticsRef.l0.m(appInstanceId);
                        }
                        // O() is called after any successful remote call, even when the returned
                        // id was null.
                        holder.O();
                    } else {
                        // With consent denied, the id is cleared in storage, in the analytics
                        // state and in the reference, so no stale id survives a denial.
                        L3.Y_2 logger = measurement.k0;
                        L3.v0_2.j(logger);
                        logger.p0.e("Analytics storage consent denied; will not get app instance id");
                        b1_2 storage = ((L3.v0_2) holder.X).r0;
                        L3.v0_2.i(storage);
                        storage.l0.set(null);
                        L3.j0_2 analyticsRef = measurement.j0;
                        L3.v0_2.h(analyticsRef);
                        analyticsRef.l0.m(null);
                        reference.set(null);
                    }
                } catch (RemoteException e) {
                    L3.Y_2 logger = ((L3.v0_2) ((x1_2) this.third).X).k0;
                    L3.v0_2.j(logger);
                    logger.k0.f(e, "Failed to get app instance id");
                }
            } catch (Throwable e) {
                ((AtomicReference) this.first).notify();
                throw e;
            }
            AtomicReference reference1 = (AtomicReference) this.first;
            reference1.notify();
        }
    }

    /**
     * Follows the same consent, service and persistence rules as fetchAppInstanceId, but without a
     * lock. The result goes to a listener instead of waiters. The listener always receives
     * appInstanceId through n0.i0: null when consent is denied, the service is missing or the
     * remote call fails, and also when a throwable propagates. Here the parcel sits in first and
     * the listener in second.
     */
    private final void fetchAppInstanceIdAndReport() {
        com.google.android.gms.internal.measurement.L_2 listener = (com.google.android.gms.internal.measurement.L_2) this.second;
        x1_2 holder = (x1_2) this.third;
        String appInstanceId = null;
        Y1_2 service;
        try {
            try {
                L3.v0_2 measurement = (L3.v0_2) holder.X;
                L3.j0_2 analytics = measurement.j0;
                L3.Y_2 logger = measurement.k0;
                L3.v0_2.h(analytics);
                if (!analytics.I().i(J0_2.ANALYTICS_STORAGE)) {
                    L3.v0_2.j(logger);
                    logger.p0.e("Analytics storage consent denied; will not get app instance id");
                    b1_2 storage = measurement.r0;
                    L3.v0_2.i(storage);
                    storage.l0.set(null);
                    L3.v0_2.h(analytics);
                    analytics.l0.m(null);
                } else {
                    L3.J_2 idService = holder.i0;
                    if (idService == null) {
                        L3.v0_2.j(logger);
                        logger.k0.e("Failed to get app instance id");
                    } else {
                        // Assigns the outer variable so the finally-style delivery below sees the
                        // fetched id.
                        appInstanceId = idService.I3((a2_2) this.first);
                        if (appInstanceId != null) {
                            b1_2 storage = measurement.r0;
                            L3.v0_2.i(storage);
                            storage.l0.set(appInstanceId);
                            L3.v0_2.h(analytics);
                            analytics.l0.m(appInstanceId);
                        }
                        holder.O();
                    }
                }
            } catch (RemoteException e) {
                L3.Y_2 logger = ((L3.v0_2) holder.X).k0;
                L3.v0_2.j(logger);
                logger.k0.f(e, "Failed to get app instance id");
            }
        } catch (Throwable e) {
            // Delivers whatever id was obtained before the failure, then rethrows the original
            // throwable.
            Y1_2 fallbackService = ((L3.v0_2) holder.X).n0;
            L3.v0_2.h(fallbackService);
            fallbackService.i0(appInstanceId, listener);
            throw e;
        }
        service = ((L3.v0_2) holder.X).n0;
        L3.v0_2.h(service);
        service.i0(appInstanceId, listener);
    }

    /**
     * Computes a delay of (60000 / field a) * b^a() milliseconds, capped at 3,600,000, then blocks
     * the thread for that long. For example, a = 10, b = 2.0 and a() = 3 give 6000 * 8 = 48000 ms,
     * logged as "48.00 s".
     */
    private final void waitForBackoff() {
        String tag = "FirebaseCrashlytics";
        R4.c_2 controller = (R4.c_2) this.third;
        K4.a report = (K4.a) this.first;
        P3.j future = (P3.j) this.second;
        // b(report, future) runs before the counter reset and the sleep, so that work is not
        // delayed by the backoff.
        controller.b(report, future);
        ((AtomicInteger) controller.i.Z).set(0);
        // Integer a is widened to double, so a value such as 7 gives 8571.43 ms, not a truncated
        // quotient. An a of 0 gives infinity, which the cap then limits to one hour.
        double baseMs = 60000.0 / (double) controller.a;
        double power = Math.pow(controller.b, (double) controller.a());
        double delayMs = Math.min(3600000.0, baseMs * power);
        String message = "Delay for: " + String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(delayMs / 1000.0)}) + " s for report: " + report.b;
        // Level 3 is Log.DEBUG, so the message is only written when debug logging is enabled for
        // the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, message, null);
        }
        try {
            // The cast to long truncates the fractional milliseconds. An interrupt ends the wait
            // early, and the exception is not rethrown.
            Thread.sleep((long) delayMs);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Records under "accept_3p_cookie" whether the cookie manager accepts third-party cookies for
     * request.b. The flag is false when no CookieManager is available. The bundle is then wrapped
     * in a built P2.f_2 and passed, with the app context and callback, to Y0.l_2.C.
     */
    private final void sendCookieConsentBundle() {
        f3.a request = (f3.a) this.first;
        Bundle bundle = (Bundle) this.second;
        h8 callback = (h8) this.third;
        Y2.L_2 settings = U2.k.C.f;
        Context app = request.a;
        // getClass() has no effect on the result. Its only effect is a NullPointerException if
        // settings is null.
        settings.getClass();
        CookieManager manager = G6.b_2.T();
        boolean allowThirdParty = manager != null ? manager.acceptThirdPartyCookies(request.b) : false;
        bundle.putBoolean("accept_3p_cookie", allowThirdParty);
        P2.e_2 options = (P2.e_2) new P2.e_2(1).s(bundle);
        Y0.l_2.C(app, new P2.f_2(options), callback);
    }

    /**
     * Keys the cache by whether third-party cookies are accepted, and only a WebView source can
     * make that key true. A cached entry whose expiry c is still later than now is delivered at
     * once through d(..., true). Otherwise the pending pair is queued under the same key in
     * registry.b, and the list is created on first use. For example, c = now + 5000 is delivered,
     * while c equal to now is queued.
     */
    private final void dispatchCookieResult() {
        f3.w_2 registry = (f3.w_2) this.first;
        Object source = this.second;
        Pair pending = (Pair) this.third;
        boolean allowThirdParty = false;
        if (source instanceof WebView) {
            Context appContext = registry.c;
            U2.k.C.f.getClass();
            CookieManager manager = G6.b_2.T();
            if (manager != null) {
                allowThirdParty = manager.acceptThirdPartyCookies((WebView) source);
            }
        }
        Boolean key = Boolean.valueOf(allowThirdParty);
        // The registry's two maps share the Boolean key, so at most two cache entries and two wait
        // lists exist.
        HashMap cached = registry.a;
        f3.y_2 cookieInfo = (f3.y_2) cached.get(key);
        if (cookieInfo != null) {
            U2.k.C.k.getClass();
            long now = System.currentTimeMillis();
            // A cached entry that has not expired yet is delivered right away.
            if (cookieInfo.c > now) {
                registry.d(cookieInfo, pending, true);
                return;
            }
        }
        HashMap pendingByKey = registry.b;
        List waiting = (List) pendingByKey.get(key);
        if (waiting == null) {
            waiting = new ArrayList();
            pendingByKey.put(key, waiting);
        }
        waiting.add(pending);
    }

    /**
     * Builds a fresh ConcurrentHashMap copy of eventSender.a so the base parameters are not
     * changed. It adds the action and then each pair before sending with b(map, false).
     */
    private final void sendActionEvent() {
        Nl eventSender = (Nl) this.first;
        String action = (String) this.second;
        Pair[] params = (Pair[]) this.third;
        eventSender.getClass();
        ConcurrentHashMap map = new ConcurrentHashMap(eventSender.a);
        // TextUtils.isEmpty is true for null as well as "". This keeps nulls out of the
        // ConcurrentHashMap, whose put throws on a null key or value.
        if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
            map.put("action", action);
        }
        // Pairs are applied in array order. A later pair with the same key overwrites an earlier
        // one and can replace the "action" entry. Pairs with an empty key or value are skipped.
        for (int i = 0; i < params.length; i++) {
            Pair param = params[i];
            String key = (String) param.first;
            String value = (String) param.second;
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                map.put(key, value);
            }
        }
        eventSender.b(map, false);
    }

    /**
     * Reads the message id from "google.message_id", falling back to "message_id". With no id it
     * uses an already completed task with a null result. Otherwise it sends an acknowledgement
     * message built from the id, the optional product id and the supports flag. In both cases the
     * latch from third is handed to a listener on the resulting task.
     */
    private final void handleNotificationMessage() {
        Intent intent = ((o3.a) this.second).X;
        String msgId = intent.getStringExtra("google.message_id");
        if (msgId == null) {
            msgId = intent.getStringExtra("message_id");
        }
        tasks.PendingTask task;
        if (TextUtils.isEmpty(msgId)) {
            task = Tasks.forResult(null);
        } else {
            Bundle data = new Bundle();
            Intent intent2 = ((o3.a) this.second).X;
            String id = intent2.getStringExtra("google.message_id");
            if (id == null) {
                id = intent2.getStringExtra("message_id");
            }
            data.putString("google.message_id", id);
            Intent intent3 = ((o3.a) this.second).X;
            // hasExtra tells an absent product id apart from a stored 0, so the key is only copied
            // when it was really present.
            Integer productId = intent3.hasExtra("google.product_id") ? intent3.getIntExtra("google.product_id", 0) : null;
            if (productId != null) {
                data.putInt("google.product_id", productId.intValue());
            }
            data.putBoolean("supports_message_handled", true);
            o3.m_2 client = o3.m_2.g((Context) this.first);
            int id2;
            // The counter is read and incremented under the client's own monitor, so concurrent
            // callers get distinct message ids.
            synchronized (client) {
                id2 = client.Y;
                client.Y = id2 + 1;
            }
            o3.l_2 message = new o3.l_2(id2, 2, data, 0);
            task = client.i(message);
        }
        CountDownLatch latch = (CountDownLatch) this.third;
        task.addListener(new Y0.D_2(21, latch));
    }

    @Override
    public final void run() {
        // The whole dispatch sits in one try so that any throwable, checked or not, reaches
        // rethrowUnchecked and leaves run() as it was thrown.
        try {
            switch (this.type) {
                case 17: {
                    ((E1.l_2) this.first).g_2.g((String) this.second, (C3.f_2) this.third);
                    return;
                }
                // Reports a batch upload status to the remote service. A null service means the
                // data is discarded with a log line. A RemoteException is logged with the batch
                // row id and not rethrown.
                case 15: {
                    x1_2 holder = (x1_2) this.first;
                    L3.d_2 packets = (L3.d_2) this.third;
                    a2_2 parcel = (a2_2) this.second;
                    L3.v0_2 measurement = (L3.v0_2) holder.X;
                    L3.J_2 service = holder.i0;
                    if (service == null) {
                        L3.Y_2 err = measurement.k0;
                        L3.v0_2.j(err);
                        err.k0.e("[sgtm] Discarding data. Failed to update batch upload status.");
                        return;
                    }
                    try {
                        service.G2(parcel, packets);
                        // O() is only called after G2 returns normally.
                        holder.O();
                        return;
                    } catch (RemoteException e) {
                        L3.Y_2 err = measurement.k0;
                        L3.v0_2.j(err);
                        err.k0.g("[sgtm] Failed to update batch upload status, rowId, exception", packets.X, e);
                        return;
                    }
                }
                case 1: {
                    // Blocks until the future completes. If the wait is interrupted or the
                    // computation fails, the value stays true and is still passed to b.
                    boolean consents = true;
                    try {
                        consents = (Boolean) ((O1.k) this.third).get();
                    } catch (InterruptedException e) {
                        // Keeps the default of true.
                    } catch (ExecutionException e) {
                        // Keeps the default of true.
                    }
                    String ctx = (String) this.second;
                    ((E1.b_2) this.first).b(ctx, consents);
                    return;
                }
                // Reads four flags, each false when its extra is absent, and enables or disables
                // the matching constraint proxy component through N1.g.a.
                case 4: {
                    Intent intent = (Intent) this.first;
                    Context context = (Context) this.second;
                    BroadcastReceiver.PendingResult pending = (BroadcastReceiver.PendingResult) this.third;
                    try {
                        boolean enabled0 = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                        boolean enabled1 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                        boolean enabled2 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                        boolean enabled3 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                        D1.n_2.e().a(ConstraintProxyUpdateReceiver.a,
                                "Updating proxies: BatteryNotLowProxy enabled (" + enabled0
                                + "), BatteryChargingProxy enabled (" + enabled1 + "), StorageNotLowProxy ("
                                + enabled2 + "), NetworkStateProxy enabled (" + enabled3 + ")");
                        N1.g.a(context, ConstraintProxy$BatteryNotLowProxy.class, enabled0);
                        N1.g.a(context, ConstraintProxy$BatteryChargingProxy.class, enabled1);
                        N1.g.a(context, ConstraintProxy$StorageNotLowProxy.class, enabled2);
                        N1.g.a(context, ConstraintProxy$NetworkStateProxy.class, enabled3);
                    } finally {
                        // finish() runs even if logging or a toggle throws, so the receiver's
                        // pending broadcast result is always completed.
                        pending.finish();
                    }
                    return;
                }
                case 22: {
                    sendCookieConsentBundle();
                    return;
                }
                case 5: {
                    // Dispatch the action to each handler until one reports it handled.
                    String rawAction = (String) this.first;
                    if (TextUtils.isEmpty(rawAction)) {
                        Log.d("UserMessagingPlatform", "Error on action: empty action name");
                        return;
                    }
                    // toLowerCase() uses the default locale, so handlers see the lower-cased form.
                    // "Accept", for example, arrives as "accept".
                    String actionName = rawAction.toLowerCase();
                    String args = (String) this.second;
                    JSONObject params;
                    // Missing or empty args become an empty JSON object. Unparsable args are
                    // logged and the action is dropped without calling any handler.
                    if (TextUtils.isEmpty(args)) {
                        params = new JSONObject();
                    } else {
                        try {
                            params = new JSONObject(args);
                        } catch (JSONException e) {
                            Log.d("UserMessagingPlatform", "Action[" + actionName + "]: failed to parse args: " + args);
                            return;
                        }
                    }

                    ConsentBridge[] handlers = (ConsentBridge[]) this.third;
                    Log.d("UserMessagingPlatform", "Action[" + actionName + "]: " + params.toString());

                    // Handlers run strictly one after another: each task goes to that handler's
                    // executor, and get() blocks this thread until it finishes. The loop returns
                    // at the first true. Failures and interrupts are logged and the next handler
                    // is tried.
                    for (int i = 0; i < handlers.length; i++) {
                        ConsentBridge handler = handlers[i];
                        FutureTask task = new FutureTask(new G3.i_2(handler, actionName, params, 0));
                        handler.getExecutor().execute(task);
                        try {
                            Boolean handled = (Boolean) task.get();
                            if (handled.booleanValue()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            Log.d("UserMessagingPlatform", C.s_2.q(
                                    "Failed to run Action[", actionName, "]: "), cause);
                        } catch (InterruptedException e) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action["
                                    + actionName + "]: ", e);
                        }
                    }
                    return;
                }
                case 13: {
                    fetchAppInstanceId();
                    return;
                }

                case 3: {
                    // Record the worker's result once its future completes.
                    {
                        // This branch blocks on the worker's future. A non-null result is stored
                        // in m0, while a null result is logged as a failure and m0 is left
                        // unchanged.
                        E1.m_2 request = (E1.m_2) this.third;
                        String tag = (String) this.second;

                        try {
                            D1.m_2 executed = (D1.m_2) ((O1.k) this.first).get();
                            if (executed != null) {
                                D1.n_2.e().a(E1.m_2.y0, String.format("%s returned a %s result.",
                                        request.j0.c, executed));
                                request.m0 = executed;
                            } else {
                                D1.n_2.e().c(E1.m_2.y0, request.j0.c + " returned a null result. Treating it as a failure.");
                            }
                            // A break inside try still runs the finally block, so request.b() is
                            // called on success, cancellation, failure and interrupt alike.
                            break;
                        } catch (CancellationException ce) {
                            D1.n_2.e().f(E1.m_2.y0, tag + " was cancelled", ce);
                        } catch (InterruptedException | ExecutionException e) {
                            D1.n_2.e().c(E1.m_2.y0, tag + " failed because it threw an exception/error", e);
                        } finally {
                            request.b();
                        }
                        break;
                    }
                }

                case 2: {
                    // Start the worker once the preceding future completes.
                    try {
                        ((y4.b_2) this.first).get();
                        D1.n_2.e().a(E1.m_2.y0, "Starting work for " + ((E1.m_2) this.third).j0.c);
                        ((E1.m_2) this.third).w0 = ((E1.m_2) this.third).k0.startWork();
                        ((O1.k) this.second).l(((E1.m_2) this.third).w0);
                    } catch (Throwable t) {
                        ((O1.k) this.second).k(t);
                    }
                    break;
                }

                case 0: {
                    e0_2.h((View) this.first, (C.a0_2) this.second);
                    ((ValueAnimator) this.third).start();
                    return;
                }

                case 6: {
                    G3.c_2 form = (G3.c_2) this.first;
                    E.Q_2 finishedCb = (E.Q_2) this.second;
                    G3.a settings = (G3.a) this.third;

                    // The finished callback is posted to form.Y's Handler before any loading. It
                    // is therefore queued whether or not a form is then cached.
                    C3.d_2 finished = new C3.d_2(3, finishedCb);
                    ((Handler) form.Y).post(finished);
                    // A settings value of 2 skips loading entirely. Any other value loads and
                    // caches a form, but only when loader.c holds non-null resources.
                    if (settings.b != 2) {
                        G3.l_2 loader = (G3.l_2) form.j0;
                        G3.m_2 formResources = (G3.m_2) loader.c.get();
                        if (formResources == null) {
                            Log.e("UserMessagingPlatform",
                                    "Failed to load and cache a form due to null consent form resources.");
                            return;
                        }

                        G3.d_2 builder = (G3.d_2) loader.a.a();
                        builder.getClass();
                        G3.c_2 form2 = builder.a;
                        G2.c_2 source = (G2.c_2) form2.Y;
                        G3.N_2 resources = G3.N_2.b(new N1.f_2(9, source));
                        G2.c_2 loaded = new G2.c_2(formResources);
                        n5.c_2 formSupplier2 = new n5.c_2(10, false);
                        G2.c_2 store = (G2.c_2) form2.Y;
                        G3.N_2 consentUrl = (G3.N_2) form2.k0;
                        G3.f_2 executor = (G3.f_2) form2.m0;
                        G3.N_2 handler = (G3.N_2) form2.Z;
                        V2.o_2 adManager = new V2.o_2(store, resources, consentUrl, executor, formSupplier2, handler);
                        C.a0_2 chain = new C.a0_2(15, resources, adManager);
                        G3.N_2 handler2 = (G3.N_2) form2.i0;
                        G3.N_2 accumulator = G3.N_2.b(new v.O_2(store, handler2, resources, handler, loaded, chain));
                        // The supplier's Y slot may only be filled once. An existing value,
                        // possibly set during the construction above, raises IllegalStateException
                        // instead of being replaced.
                        if (((G3.N_2) formSupplier2.Y) != null) {
                            throw new IllegalStateException();
                        } else {
                            formSupplier2.Y = accumulator;
                            G3.k form3 = (G3.k) formSupplier2.a();
                            // The form is marked with l = true before being posted to the loader
                            // on A_2.a.
                            form3.l = true;
                            G3.A_2.a.post(new y4.a(2, loader, form3));
                            return;
                        }
                    }
                    return;
                }

                case 14: {
                    fetchAppInstanceIdAndReport();
                    break;
                }

                case 24: {
                    sendActionEvent();
                    break;
                }

                case 11: {
                    a2_2 parcel = (a2_2) this.second;
                    // B() runs on the holder first. The status's b() result then chooses W, with
                    // the status's Y value, or V, with the whole status.
                    U1_2 holder = ((D0_2) this.third).X;
                    holder.B();
                    W1_2 status = (W1_2) this.first;
                    if (status.b() == null) {
                        holder.W(status.Y, parcel);
                    } else {
                        holder.V(status, parcel);
                    }
                    return;
                }
                case 19: {
                    T.o_2 handle = (T.o_2) this.first;
                    String controller = (String) this.second;
                    HashMap metadata = (HashMap) this.third;
                    // Does nothing when the handle has no listener attached.
                    ua listener = (We) handle.i0;
                    if (listener != null) {
                        listener.o(controller, metadata);
                    }
                    break;
                }

                case 12: {
                    // Apply a client upload result to its queued sGTM batch.
                    D0_2 serviceImpl = (D0_2) this.first;
                    a2_2 parcel = (a2_2) this.second;
                    L3.d_2 d = (L3.d_2) this.third;
                    U1_2 manager = serviceImpl.X;
                    manager.B();
                    // The app id must be non-empty (checked by s3.y_2.h) before the queue table is
                    // touched.
                    String appId = parcel.X;
                    s3.y_2.h(appId);
                    HashMap cache = manager.J0;
                    manager.e().B();
                    manager.k0();
                    L3.n_2 queueTable = manager.Z;
                    U1_2.T(queueTable);
                    long batchRowId = d.X;
                    long signalRowId = d.Z;
                    queueTable.B();
                    queueTable.C();
                    Cursor cursor = null;
                    V1_2 batch = null;
                    try {
                        String[] cols = {"rowId", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"};
                        String whereClause = "rowId=?";
                        String[] args = {String.valueOf(batchRowId)};
                        // Fetches at most one row by its rowId. Column 0 is requested but not
                        // read, and columns 1 to 9 are read by index in the order of cols. A
                        // SQLiteException is logged and leaves batch null, so the missing-batch
                        // path below handles it. The cursor is closed in every case.
                        cursor = queueTable.q0().query("upload_queue", cols, whereClause, args, null, null, null, "1");
                        if (cursor.moveToFirst()) {
                            String batchAppId = cursor.getString(1);
                            s3.y_2.h(batchAppId);
                            byte[] blob = cursor.getBlob(2);
                            String uploadUri = cursor.getString(3);
                            String headers = cursor.getString(4);
                            int uploadType = cursor.getInt(5);
                            int retryCount = cursor.getInt(6);
                            long creationTimestamp = cursor.getLong(7);
                            long associatedRowId = cursor.getLong(8);
                            long lastUploadTimestamp = cursor.getLong(9);
                            batch = queueTable.c0(batchAppId, batchRowId, blob, uploadUri, headers, uploadType, retryCount, creationTimestamp, associatedRowId, lastUploadTimestamp);
                        }
                    } catch (SQLiteException e) {
                        L3.Y_2 logger = ((L3.v0_2) queueTable.X).k0;
                        L3.v0_2.j(logger);
                        logger.k0.g("Error to querying MeasurementBatch from upload_queue. rowId", batchRowId, e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (batch == null) {
                        manager.b().n0.g("[sgtm] Queued batch doesn't exist. appId, rowId", appId, batchRowId);
                    } else {
                        String destination = batch.c;
                        int status = d.Y;
                        // Status 1 means the client upload succeeded. The destination's backoff
                        // entry is dropped, and the batch row is deleted by its row id.
                        if (status == 1) {
                            if (cache.containsKey(destination)) {
                                cache.remove(destination);
                            }
                            L3.n_2 batchStore = manager.Z;
                            U1_2.T(batchStore);
                            Long batchRowIdValue = batchRowId;
                            batchStore.I(batchRowIdValue);
                            manager.b().s0.g("[sgtm] queued batch deleted after successful client upload. appId, rowId", appId, batchRowIdValue);
                            // A positive signal row id marks a linked pending batch. It is
                            // released by setting upload_type to 1 and creation_timestamp to now,
                            // but only when rowid, app id and upload_type 4 all match.
                            if (signalRowId > 0L) {
                                L3.n_2 signalStore = manager.Z;
                                U1_2.T(signalStore);
                                L3.v0_2 measurement = (L3.v0_2) signalStore.X;
                                signalStore.B();
                                signalStore.C();
                                Long signalRowIdValue = signalRowId;
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("upload_type", Integer.valueOf(1));
                                w3.a clock = measurement.p0;
                                L3.Y_2 logger = measurement.k0;
                                clock.getClass();
                                contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                                try {
                                    String str = "rowid=? AND app_id=? AND upload_type=?";
                                    // Any update count other than exactly one row is logged, not
                                    // thrown. A SQLiteException is logged and then rethrown, which
                                    // skips the success log and t(appId).
                                    if (signalStore.q0().update("upload_queue", contentValues, str, new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)}) != 1L) {
                                        L3.v0_2.j(logger);
                                        logger.n0.g("Google Signal pending batch not updated. appId, rowId", appId, signalRowIdValue);
                                    }
                                } catch (SQLiteException e2) {
                                    L3.v0_2.j(logger);
                                    logger.k0.h("Failed to update google Signal pending batch. appid, rowId", appId, signalRowId, e2);
                                    throw e2;
                                }
                                manager.b().s0.g("[sgtm] queued Google Signal batch updated. appId, signalRowId", appId, signalRowId);
                                manager.t(appId);
                            }
                        } else {
                            // Status 3 puts the destination into backoff. A new entry is created
                            // on the first failure; later failures increment b and recompute the
                            // next retry time c from a().
                            if (status == 3) {
                                T1 backoff = (T1) cache.get(destination);
                                if (backoff == null) {
                                    backoff = new T1(manager);
                                    cache.put(destination, backoff);
                                } else {
                                    backoff.b++;
                                    backoff.c = backoff.a();
                                }
                                manager.p().getClass();
                                long currentTime = System.currentTimeMillis();
                                // The log reports whole seconds until retry by integer division.
                                // For example, c = now + 90500 logs 90, and a past c logs a
                                // negative number.
                                long timeDelta = backoff.c - currentTime;
                                manager.b().s0.h("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, timeDelta / 1000L);
                            }
                            // For every status other than 1, including 3, the batch row's retry
                            // count is increased through N.
                            L3.n_2 retryStore = manager.Z;
                            U1_2.T(retryStore);
                            Long retryRowId = d.X;
                            retryStore.N(retryRowId);
                            manager.b().s0.g("[sgtm] increased batch retry count after failed client upload. appId, rowId", appId, retryRowId);
                        }
                    }
                    return;
                }

                case 20: {
                    a2.p_2.I((a2.p_2) this.first, (Y0.V_2) this.second, (E.Q_2) this.third);
                    return;
                }

                case 7: {
                    // Add the work spec to the tracked set and refresh the tracker.
                    M1.i_2 spec = ((WorkDatabase) this.first).n().k((String) this.second);
                    if (spec != null && spec.b()) {
                        Object lock = ((L1.b_2) this.third).Z;
                        // The map entry, the set addition and the m0 update happen under the
                        // tracker's lock, so other holders of Z see the map and set change
                        // together.
                        synchronized (lock) {
                            ((L1.b_2) this.third).k0.put((String) this.second, spec);
                            ((L1.b_2) this.third).l0.add(spec);
                            L1.b_2 tracker = (L1.b_2) this.third;
                            tracker.m0.b(tracker.l0);
                        }
                    }
                    return;
                }

                case 8: {
                    a2_2 parcel = (a2_2) this.second;
                    U1_2 manager = ((D0_2) this.third).X;
                    manager.B();
                    L3.e_2 entry = (L3.e_2) this.first;
                    // B() runs first. The entry's Z.b() result then chooses between Z(...) and
                    // Y(...), as in kind 11.
                    if (entry.Z.b() == null) {
                        manager.Z(entry, parcel);
                    } else {
                        manager.Y(entry, parcel);
                    }
                    return;
                }

                case 9: {
                    // Run the event through the loaded EES engine before logging it.
                    L3.v_2 event = (L3.v_2) this.first;
                    a2_2 parcel = (a2_2) this.second;
                    D0_2 serviceImpl = (D0_2) this.third;
                    serviceImpl.getClass();
                    U1_2 manager = serviceImpl.X;
                    // A "_cmp" event whose non-empty parameters carry "_cis" equal to "referrer
                    // broadcast" or "referrer API" is logged as filtered. It is rebuilt as "_cmpx"
                    // with the same parameters, origin and timestamp.
                    if ("_cmp".equals(event.X)) {
                        L3.u_2 eventParams = event.Y;
                        if (eventParams != null) {
                            BaseBundle bundle = eventParams.X;
                            if (bundle.size() != 0) {
                                String source = bundle.getString("_cis");
                                if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                    manager.b().q0.f(event.toString(), "Event has been filtered ");
                                    String origin = event.Z;
                                    long timestamp = event.i0;
                                    event = new L3.v_2("_cmpx", eventParams, origin, timestamp);
                                }
                            }
                        }
                    }
                    String eventName = event.X;
                    L3.o0_2 configStore = manager.X;
                    L3.c0_2 utils = manager.l0;
                    U1_2.T(configStore);
                    String appId = parcel.X;
                    com.google.android.gms.internal.measurement.D_2 engine;
                    // An empty app id never gets an engine, so such events are logged unchanged
                    // through the not-loaded branch.
                    if (TextUtils.isEmpty(appId)) {
                        engine = null;
                    } else {
                        engine = (com.google.android.gms.internal.measurement.D_2) configStore.o0.c(appId);
                    }
                    if (engine != null) {
                        T.e_2 evaluation = null;
                        boolean applied = false;
                        try {
                            evaluation = engine.c;
                            U1_2.T(utils);
                            HashMap paramMap = L3.c0_2.r0(event.Y.e(), true);
                            // The event name is mapped through L0.g for the engine. When no
                            // mapping exists, the original name is used.
                            String mappedName = L0.g(eventName, L0.c, L0.a);
                            String engineName = mappedName == null ? eventName : mappedName;
                            applied = engine.a(new com.google.android.gms.internal.measurement.b_2(engineName, event.i0, paramMap));
                        } catch (com.google.android.gms.internal.measurement.P_2 e) {
                            manager.b().k0.g("EES error. appId, eventName", parcel.Y, eventName);
                        }
                        if (!applied) {
                            manager.b().s0.f(eventName, "EES was not applied to event");
                            manager.B();
                            manager.h(event, parcel);
                            return;
                        }
                        // Z_3 and Y are compared by equals: a difference means the engine edited
                        // the event, and the edited form replaces the original. In every applied
                        // path the event is logged exactly once, plus once for each created event.
                        if (!((com.google.android.gms.internal.measurement.b_2) evaluation.Z_3)
                                .equals((com.google.android.gms.internal.measurement.b_2) evaluation.Y)) {
                            manager.b().s0.f(eventName, "EES edited event");
                            U1_2.T(utils);
                            L3.v_2 edited = L3.c0_2.F((com.google.android.gms.internal.measurement.b_2) evaluation.Z_3);
                            manager.B();
                            manager.h(edited, parcel);
                        } else {
                            manager.B();
                            manager.h(event, parcel);
                        }
                        // Each event the engine created is converted and logged in list order with
                        // the same parcel, after the main event.
                        if (!((ArrayList) evaluation.i0).isEmpty()) {
                            ArrayList created = (ArrayList) evaluation.i0;
                            int size = created.size();
                            for (int i = 0; i < size; i++) {
                                com.google.android.gms.internal.measurement.b_2 createdEvent = (com.google.android.gms.internal.measurement.b_2) created.get(i);
                                manager.b().s0.f(createdEvent.a, "EES logging created event");
                                U1_2.T(utils);
                                L3.v_2 converted = L3.c0_2.F(createdEvent);
                                manager.B();
                                manager.h(converted, parcel);
                            }
                        }
                    } else {
                        manager.b().s0.f(parcel.X, "EES not loaded for");
                        manager.B();
                        manager.h(event, parcel);
                    }
                    return;
                }

                case 10: {
                    D0_2 serviceImpl = (D0_2) this.third;
                    // B() is called before d(event, name), as in the other service branches.
                    serviceImpl.X.B();
                    serviceImpl.X.d((L3.v_2) this.first, (String) this.second);
                    return;
                }

                case 23: {
                    dispatchCookieResult();
                    return;
                }

                case 21: {
                    a2.p_2.H((a2.p_2) this.first, (T0.o_2) this.second, (W4.c_2) this.third);
                    return;
                }

                case 16: {
                    n5.c_2 wrapper = (n5.c_2) this.first;
                    L3.Y_2 logger = (L3.Y_2) this.second;
                    JobParameters params = (JobParameters) this.third;
                    // The completion is logged before the job parameters are passed to c() on the
                    // service held in wrapper.Y.
                    logger.s0.e("AppMeasurementJobService processed last upload request.");
                    ((A1_2) (Service) wrapper.Y).c(params);
                    return;
                }

                case 18: {
                    waitForBackoff();
                    return;
                }

                case 25: {
                    F0_2 adInfo = ((P2.f_2) this.second).a;
                    i3.a callback = (i3.a) this.third;
                    Context context = (Context) this.first;
                    // Builds a jc from the context and the ad info held in the P2.f_2, then runs o
                    // with the callback.
                    new jc(0, context, adInfo).o(callback);
                    return;
                }

                case 26: {
                    handleNotificationMessage();
                    return;
                }

                default: {
                    // Run the callable and post its result (null on failure) to the handler.
                    Object result = null;
                    try {
                        // Only Exception is caught, so an Error from call() skips the post and
                        // propagates. Any exception is swallowed, and null is posted in its place.
                        result = ((z0.b_2) this.first).call();
                    } catch (Exception e) {
                    }
                    N.e_2 consumer = (N.e_2) this.second;
                    ((Handler) this.third).post(new f2.o_2(10, consumer, result, false));
                    return;
                }
            }
        } catch (Throwable t) {
            // A Throwable is rethrown unwrapped, so a checked exception from a job escapes run()
            // despite Runnable's signature.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write "throw rethrowUnchecked(t)"; the
        // method never returns normally.
        throw (T) t;
    }

}

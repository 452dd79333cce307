/*
 * Single Runnable type that packs one small job into an opcode plus two untyped operands, so many
 * different actions can be posted through an Executor. run() switches on the opcode, casts first
 * and second to the types that branch expects and performs that step. The steps include completing
 * image results, creating camera surfaces and textures, delivering observable values, wiring
 * providers, configuring worker threads, recording crash data, refreshing list screens, uploading
 * reports and updating capture sessions. The three fields are final; ImageAvailableDispatcher, for
 * one, posts opcode 0.
 */
package camera.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.lifecycle.D_2;

import resolver.Completer;
import app.bridge.TaggedHolder;
import app.camera.CallbackDispatcher;
import app.camera.DispatchRunnable;

import camera.callbacks.SurfaceCallback;
import camera.core.CallbackRegistry;
import camera.core.CallbackRegistryImpl;
import camera.core.ConstantObservable;
import camera.core.DataObserver;
import camera.core.DeferrableSurface;
import camera.core.ObservedValue;
import camera.core.ObserverAdapter;
import camera.core.ResultCompleter;
import camera.executor.GlExecutor;
import camera.gl.GlUtils;
import camera.preview.DefaultSurfaceProvider;
import camera.processing.OpenGlRenderer;
import camera.processing.OutputSurface;
import camera.processing.SurfaceProcessor;
import camera.processing.SurfaceReleaseCallback;
import camera.processing.dual.DualOpenGlRenderer;
import camera.processing.dual.DualSurfaceProcessor;
import camera.processing.dual.DualSurfaceReleaseCallback;
import camera.session.CameraError;
import camera.session.CaptureSession;
import camera.session.SessionCallback;
import camera.session.StateNotifier;
import camera.util.Consumer;

import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.StorageActivity;
import obvevio.apps.calculatoractions.VoiceActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.play_billing.m0_2;

import components.LazySet;
import components.OptionalProvider;
import components.inject.DeferredHandler;
import components.inject.Provider;

import crash.concurrency.CrashWorkers;
import crash.core.CrashController;
import crash.core.CrashCore;
import crash.core.CrashHandler;
import crash.metadata.EventMetadata;
import crash.metadata.KeySanitizer;
import crash.persistence.CrashDataStore;
import crash.reports.ReportQueue;

import executors.PriorityThreadFactory;
import executors.TaskFuture;

import transport.priority.Priority;
import transport.runtime.TransportContext;
import transport.runtime.TransportRuntime;

import util.holders.ValueHolder;
import util.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Opcodes 0 to 28 have their own cases; any other value falls to the default branch.
     */
    public final int opcode;
    /**
     * Operand types depend on opcode; a mismatched pair only fails, with ClassCastException, when
     * run() executes.
     */
    public final Object first;
    public final Object second;

    public TaskRunnable(int opcode, Object first, Object second) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for opcode 15, which records throwable as a non-fatal event through report's
     * controller.
     */
    public TaskRunnable(CrashCore report, Throwable throwable) {
        opcode = 15;
        first = report;
        Map emptyMap = Collections.EMPTY_MAP;
        second = throwable;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                J1_2 owner = (J1_2) this.first;
                ResultCompleter completer = (ResultCompleter) this.second;
                // getClass() throws NullPointerException for a null owner before the completer is
                // reached.
                owner.getClass();
                completer.onImageAvailable(owner);
                break;
            }

            case 1: {
                ImageSource task = (ImageSource) first;
                ResultCompleter completer = (ResultCompleter) second;
                // Same null check as opcode 0, applied to the ImageSource before it is handed to
                // the completer.
                task.getClass();
                completer.onImageAvailable(task);
                break;
            }

            case 2: {
                DefaultSurfaceProvider transform;
                SurfaceOutput output;
                transform = (DefaultSurfaceProvider) this.first;
                output = (SurfaceOutput) this.second;
                transform.getClass();
                // The texture is created on name 0 and detached right away, so no GL context stays
                // attached while the Surface is handed out. Buffers follow the output's
                // resolution, so 1920x1080 gives 1920x1080 buffers.
                SurfaceTexture surfaceTexture = new SurfaceTexture(0);
                surfaceTexture.setDefaultBufferSize(output.resolution.getWidth(), output.resolution.getHeight());
                surfaceTexture.detachFromGLContext();
                Surface surface = new Surface(surfaceTexture);
                // The kind-0 SurfaceCallback is given both the Surface and the SurfaceTexture
                // created here, keeping the pair together for that callback.
                output.provideSurface(surface, m0_2.e(), new SurfaceCallback(0, surface, surfaceTexture));
                break;
            }

            case 3: {
                ConstantObservable observable = (ConstantObservable) this.first;
                DataObserver observer = (DataObserver) this.second;
                Exception exception;
                try {
                    // Stand-ins for the checked exceptions a future read could throw.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Pushes the value already held by valueFuture to the observer, and break
                    // skips the error path. ExecutionException or InterruptedException goes to
                    // onError instead.
                    observer.onNewData(observable.valueFuture.value);
                    break;
                }
                catch (ExecutionException | InterruptedException e) {
                    exception = e;
                }
                observer.onError(exception);
                break;
            }

            case 4: {
                DeferrableSurface deferrableSurface = (DeferrableSurface) first;
                String s = (String) second;
                try {
                    // Blocks the running thread until the termination future finishes. Normal
                    // completion decrements ACTIVE_COUNT once for this surface, then logs that
                    // count beside TOTAL_COUNT.
                    deferrableSurface.terminationFuture.get();
                    // The future completed normally, so log the termination.
                    deferrableSurface.logCounts(
                            DeferrableSurface.ACTIVE_COUNT.decrementAndGet(),
                            DeferrableSurface.TOTAL_COUNT.get(),
                            "Surface terminated");
                } catch (Exception e) {
                    // s is logged as the stack-trace text that was passed in with this task.
                    Logger.error("DeferrableSurface",
                            "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + s);
                    // closed and useCount are read while holding the surface's lock, so the
                    // message shows one consistent pair. The IllegalArgumentException keeps the
                    // original failure as its cause and propagates out of run().
                    synchronized (deferrableSurface.lock) {
                        throw new IllegalArgumentException(String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated "
                                        + "with unexpected exception.",
                                deferrableSurface,
                                deferrableSurface.closed,
                                deferrableSurface.useCount
                        ), e);
                    }
                }
                break;
            }

            case 5: {
                LiveDataObservable transform = (LiveDataObservable) this.first;
                ObserverAdapter owner2 = (ObserverAdapter) this.second;
                ((D_2) transform.liveData).j(owner2);
                break;
            }

            case 6: {
                LiveDataObservable transform2 = (LiveDataObservable) this.first;
                Completer o2 = (Completer) this.second;
                ObservedValue value = (ObservedValue) ((D_2) transform2.liveData).d();
                // A null result completes the completer exceptionally instead of with null, so an
                // uninitialized observable is distinguishable from one holding a value. Otherwise
                // the completer gets the value unwrapped from the ObservedValue.
                if (value == null) {
                    o2.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                }
                else {
                    o2.set(value.value);
                }
                break;
            }

            case 7: {
                ObserverAdapter owner3 = (ObserverAdapter) this.first;
                ObservedValue value = (ObservedValue) this.second;
                // Delivery is skipped once the adapter's active flag is cleared, so tasks still
                // queued after deactivation deliver nothing.
                if (owner3.active.get()) {
                    value.getClass();
                    owner3.observer.onNewData(value.value);
                }
                break;
            }

            case 8: {
                OptionalProvider optionalProvider = (OptionalProvider) first;
                Provider provider = (Provider) second;
                // delegate starts as NOT_PROVIDED, and a second call finds a real delegate and
                // throws. Each OptionalProvider therefore accepts one provider.
                if (optionalProvider.delegate != OptionalProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler handler;
                // The pending handler is taken and cleared in the same locked step that installs
                // the delegate, so it receives the provider once. It is invoked only after the
                // lock is released.
                synchronized (optionalProvider) {
                    handler = optionalProvider.handler;
                    optionalProvider.handler = null;
                    optionalProvider.delegate = provider;
                }
                handler.handle(provider);
                break;
            }

            case 9: {
                LazySet lazySet = (LazySet) first;
                Provider provider = (Provider) second;
                synchronized (lazySet) {
                    // While values is null the provider is only queued. Once values exists,
                    // provider.get() runs immediately under the same lock and its result is added.
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider);
                    } else {
                        lazySet.values.add(provider.get());
                    }
                }
                break;
            }

            case 10: {
                PriorityThreadFactory factory = (PriorityThreadFactory) this.first;
                Runnable runnable = (Runnable) this.second;
                // Priority and StrictMode policy are applied to the thread executing this task
                // before the wrapped runnable starts. A null policy leaves that thread's existing
                // policy untouched.
                Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
            }

            case 11: {
                Callable callable = (Callable) this.first;
                TaskFuture task2 = (TaskFuture) ((TaggedHolder) this.second).value;
                try {
                    // The callable's result, or any Exception it throws, settles the TaskFuture
                    // taken from the TaggedHolder. Errors are stored in the future, not thrown out
                    // of run().
                    task2.set(callable.call());
                }
                catch (Exception e) {
                    task2.setException(e);
                }
                break;
            }

            case 12: {
                JobService service = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                // false is the wantsReschedule argument, so the finished job is reported without
                // asking JobScheduler to run it again.
                service.jobFinished(jobParameters, false);
                break;
            }

            case 13: {
                CrashController controller = (CrashController) first;
                String key = (String) second;
                // Sets the controller's flag for key to Boolean.FALSE.
                controller.updateFlag(key, Boolean.FALSE);
                break;
            }

            case 14: {
                CrashCore task = (CrashCore) first;
                String userId = (String) second;
                CrashDataStore metadataStore = task.controller.metadataStore;
                metadataStore.getClass();
                // The id is passed through KeySanitizer.truncate with a limit of 1024 before it is
                // compared or stored. A repeat of the same id therefore matches its sanitized
                // stored form.
                String sanitizedId = KeySanitizer.truncate(1024, userId);
                synchronized ((AtomicMarkableReference) metadataStore.userIdReference) {
                    String currentId = (String) ((AtomicMarkableReference) metadataStore.userIdReference).getReference();
                    // The compare and the set happen under the reference's monitor. An equal id,
                    // including both being null, returns from run() without queuing a disk write.
                    // A new id is stored with its mark set to true, and then a disk-worker task is
                    // submitted.
                    if (Objects.equals(sanitizedId, currentId)) {
                        return;
                    }

                    ((AtomicMarkableReference) metadataStore.userIdReference).set(sanitizedId, true);
                }
                ((CrashWorkers) metadataStore.workers).diskWorker.submit(new DispatchRunnable(11, metadataStore));
                break;
            }

            case 15: {
                CrashCore task = (CrashCore) this.first;
                Throwable throwable = (Throwable) this.second;
                Map map = Collections.EMPTY_MAP;
                CrashController controller = task.controller;
                Thread thread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler crashHandler = controller.crashHandler;
                // Nothing is written while the crash handler's handlingException flag is set.
                if (crashHandler != null && crashHandler.handlingException.get()) {
                    return;
                }
                // The timestamp is kept in whole seconds: 12_345 ms becomes 12 s, with the
                // remainder dropped by integer division.
                long j = currentTimeMillis / 1000;
                String sessionId = controller.currentSessionId();
                // Without an open session, the non-fatal is logged as a warning and dropped;
                // nothing is kept for later.
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                } else {
                    EventMetadata event = new EventMetadata(sessionId, j, map);
                    CrashDataStore eventStore = controller.eventStore;
                    eventStore.getClass();
                    String message = "Persisting non-fatal event for session ".concat(sessionId);
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null);
                    }
                    // The throwable is persisted with the calling thread, the type string "error"
                    // and an EventMetadata built from the session id, the seconds timestamp and an
                    // empty map.
                    eventStore.persistNonFatalEvent(throwable, thread, "error", event, false);
                }
                break;
            }

            case 16: {
                SurfaceProcessor processor = (SurfaceProcessor) first;
                OutputSurface outputSurface = (OutputSurface) second;

                // getSurface receives the GL executor and a kind-1 SurfaceCallback holding both
                // processor and outputSurface. The returned Surface is registered with the
                // renderer and recorded in outputSurfaces, keyed by outputSurface.
                Surface surface = outputSurface.getSurface(processor.glExecutor, new SurfaceCallback(1, processor, outputSurface));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(outputSurface, surface);
                break;
            }

            case 17: {
                final SurfaceProcessor processor = (SurfaceProcessor) first;
                SurfaceOutput output = (SurfaceOutput) second;
                // Counts this input first, before the renderer checks and surface creation below.
                processor.inputSurfaceCount++;
                OpenGlRenderer gLTextureView = processor.renderer;
                // The renderer's initialized flag and GL thread are checked through GlUtils before
                // any SurfaceTexture is created on its texture id.
                GlUtils.checkInitialized((AtomicBoolean) gLTextureView.initialized, true);
                GlUtils.checkGlThread((Thread) gLTextureView.glThread);
                SurfaceTexture texture = new SurfaceTexture(gLTextureView.textureId);
                Size resolution = output.resolution;
                // Buffers take the output's resolution, so 1280x720 yields 1280x720 buffers on the
                // new Surface.
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(texture);
                GlExecutor glExecutor = processor.glExecutor;
                // The output's callback is set on the GL executor before the surface is provided,
                // so it is in place when provideSurface is called.
                output.setCallback(glExecutor, new CallbackDispatcher(10, processor, output));
                // SurfaceReleaseCallback is given the processor, the output, and the texture and
                // surface created here.
                output.provideSurface(surface, glExecutor, new SurfaceReleaseCallback(processor, output, texture, surface));

                // Frame-available events go to the processor itself, delivered through glHandler.
                texture.setOnFrameAvailableListener(processor, processor.glHandler);
                break;
            }

            case 18: {
                OutputSurface outputSurface = (OutputSurface) first;
                AtomicReference listenerReference = (AtomicReference) second;
                // The consumer is read from the AtomicReference when this task runs, not when it
                // was created. A listener swapped in meanwhile receives the event.
                OutputEvent result = new OutputEvent(outputSurface);
                ((Consumer) listenerReference.get()).accept(result);
                break;
            }

            case 19: {
                final DualSurfaceProcessor processor = (DualSurfaceProcessor) first;
                SurfaceOutput output = (SurfaceOutput) second;
                processor.inputSurfaceCount++;
                final DualOpenGlRenderer textures = processor.renderer;
                final boolean isYuv = output.primary;
                final Size size = output.resolution;
                GlUtils.checkInitialized((AtomicBoolean) textures.initialized, true);
                GlUtils.checkGlThread((Thread) textures.glThread);
                // output.primary picks the texture. True binds primaryTextureId and stores the
                // texture as primarySurfaceTexture; false binds secondaryTextureId and stores it
                // as secondarySurfaceTexture.
                int textureId = isYuv ? textures.primaryTextureId : textures.secondaryTextureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(texture);
                output.provideSurface(surface, processor.glExecutor, new DualSurfaceReleaseCallback(processor, texture, surface));
                if (isYuv) {
                    processor.primarySurfaceTexture = texture;
                } else {
                    processor.secondarySurfaceTexture = texture;
                    // Here only the secondary texture gets a frame-available listener; the primary
                    // one is just stored.
                    texture.setOnFrameAvailableListener(processor, processor.glHandler);
                }
                break;
            }

            case 20: {
                final DualSurfaceProcessor processor = (DualSurfaceProcessor) first;
                OutputSurface outputSurface = (OutputSurface) second;
                Surface surface = null;

                SurfaceCallback callback = new SurfaceCallback(2, processor, outputSurface);
                GlExecutor executor = processor.glExecutor;

                // Same steps as opcode 16, but for the dual processor and with a kind-2
                // SurfaceCallback.
                surface = outputSurface.getSurface(executor, callback);

                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(outputSurface, surface);
                break;
            }

            case 21: {
                CameraActivity cameraActivity = (CameraActivity) first;
                LinkedList files = (LinkedList) second;
                // Replaces the adapter's items with the loaded list and hides the progress
                // indicator. The empty label shows only when zero items remain. Opcodes 22 to 24
                // follow the same steps for their own screens.
                cameraActivity.mediaAdapter.clear();
                cameraActivity.mediaAdapter.items.addAll(files);
                cameraActivity.mediaAdapter.notifyDataSetChanged();
                cameraActivity.progressIndicator.setVisibility(View.GONE);
                cameraActivity.emptyLabel.setVisibility(
                        cameraActivity.mediaAdapter.items.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            }

            case 22: {
                NotesActivity notesActivity = (NotesActivity) first;
                LinkedList items = (LinkedList) second;
                notesActivity.notesAdapter.clear();
                notesActivity.notesAdapter.items.addAll(items);
                notesActivity.notesAdapter.notifyDataSetChanged();
                notesActivity.progressBar.setVisibility(View.GONE);
                notesActivity.emptyText.setVisibility(
                        notesActivity.notesAdapter.items.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            }

            case 23: {
                StorageActivity storageActivity = (StorageActivity) first;
                LinkedList fileItems = (LinkedList) second;
                storageActivity.fileAdapter.clear();
                storageActivity.fileAdapter.items.addAll(fileItems);
                storageActivity.fileAdapter.notifyDataSetChanged();
                storageActivity.progressBar.setVisibility(View.GONE);
                storageActivity.emptyText.setVisibility(
                        storageActivity.fileAdapter.items.size() == 0 ? View.VISIBLE : View.GONE);
                // Unlike the other list refreshes, the storage list also replays its layout
                // animation.
                storageActivity.fileList.scheduleLayoutAnimation();
                break;
            }

            case 24: {
                final VoiceActivity voiceActivity = (VoiceActivity) first;
                LinkedList voiceFiles = (LinkedList) second;
                voiceActivity.adapter.clear();
                voiceActivity.adapter.items.addAll(voiceFiles);
                voiceActivity.adapter.notifyDataSetChanged();
                voiceActivity.progressIndicator.setVisibility(View.GONE);
                voiceActivity.emptyText.setVisibility(
                        voiceActivity.adapter.items.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            }

            case 25: {
                ReportQueue reportQueue = (ReportQueue) first;
                CountDownLatch latch = (CountDownLatch) second;
                try {
                    // Uploads through the shared TransportRuntime at Priority.HIGHEST. Any
                    // exception is swallowed, so countDown below runs on every path and a thread
                    // waiting on the latch is released.
                    ValueHolder holder = reportQueue.transportHolder;
                    Priority priority = Priority.HIGHEST;
                    TransportContext job = ((TransportContext) holder.value).withPriority(priority);
                    TransportRuntime.getInstance().uploader.upload(job, 1);
                } catch (Exception unused) {
                }
                latch.countDown();
                break;
            }

            case 26: {
                Executor executor2 = (Executor) this.first;
                Runnable runnable2 = (Runnable) this.second;
                // Forwards runnable2 to executor2, so one queued task can post another onto a
                // different executor.
                executor2.execute(runnable2);
                break;
            }

            case 27: {
                StateNotifier lifecycleOwner = (StateNotifier) this.first;
                CameraError cameraStateUnavailableError = (CameraError) this.second;
                // The error reaches errorListener on whichever thread runs this task.
                lifecycleOwner.errorListener.accept(cameraStateUnavailableError);
                break;
            }

            case 28: {
                CaptureSession cameraInternal = (CaptureSession) this.first;
                DeferrableSurface surface2 = (DeferrableSurface) this.second;
                // Reference equality: the session resets only when this surface is the one held in
                // sessionSurface; any other surface is ignored.
                if (surface2 == cameraInternal.sessionSurface) {
                    cameraInternal.resetSession();
                }
                break;
            }

            default: {
                SessionCallback controllerInternal = (SessionCallback) this.first;
                CallbackRegistry binding = (CallbackRegistryImpl) this.second;
                ((ArrayList) binding.owner.callbacks).remove(controllerInternal);
                // Any opcode outside 0 to 28 lands here. The callback is removed from both the
                // registry owner's callbacks list and the registry's listeners, and a missing
                // entry leaves the ArrayList unchanged.
                binding.listeners.remove(controllerInternal);
            }
        }
    }
}

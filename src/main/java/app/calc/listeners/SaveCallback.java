/*
 * Serves two unrelated callbacks through one set of untyped fields. As a NameCallback it takes the
 * name typed into a rename dialog and starts a FileTask that renames the file; kind chooses
 * Camera, Notes or Voice as the host, each with its own WriteCallback for the outcome. As a
 * FutureResolver it configures a video encoder for an EncoderSession. It picks a MIME type and
 * profile, builds the encoder, and hands the completer to a callback registered on the encoder's
 * surface input.
 */
package app.calc.listeners;

import camera.internal.DynamicRangeSpec;
import camera.internal.StreamSettings;

import camera.session.ProfileEntry;
import camera.session.TimeSource;
import camera.session.WriteCallback;

import models.FileEntry;

import app.dialog.ConfirmDialog;
import base.OutputSpec;
import base.TaskRunnable;
import base.VideoOptions;

import tasks.FileTask;

import app.ui.NameCallback;

import encoder.EncoderConfig;
import encoder.EncoderConfigException;
import encoder.EncoderCore;
import encoder.InputSource;
import encoder.SurfaceSource;

import futures.FutureCompleter;
import futures.FutureResolver;

import logging.LogUtil;

import profiles.EncoderProfiles;

import video.EncoderSession;
import video.config.DefaultConfigSupplier;
import video.config.MimeInfo;
import video.config.MimeResolver;
import video.resolve.ConfigSupplier;

import android.util.Range;
import android.util.Size;
import android.view.Surface;

import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.VoiceActivity;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Callback whose Object fields change meaning with the entry point. onNameChosen reads them as
 * host activity, file entry, dialog, file and extension. resolve reads them as encoder session,
 * stream settings, time source, profiles and output spec.
 */
public final class SaveCallback implements NameCallback, FutureResolver{
    /**
     * Read only by onNameChosen; resolve ignores it.
     */
    public final int kind;
    public final Object file;
    public final Object extension;
    public final Object host;
    public final Object entry;
    public final Object dialog;

    public SaveCallback(Object host, Object entry, Object dialog, Object file, Object extension,int i) {
        this.kind=i;
        this.host=host;
        this.entry=entry;
        this.dialog=dialog;
        this.file=file;
        this.extension=extension;
    }


    /**
     * Renames the file once a new name was entered; a null name means the dialog was cancelled.
     */
    @Override
    public void onNameChosen(String newName) {
        // kind 0 uses CameraActivity, 1 uses NotesActivity, and any other value uses
        // VoiceActivity, each paired with its own WriteCallback code (6, 8 or 9).
        switch (kind){
            case 0:
                // Returning before showDialog keeps the loading dialog hidden when nothing will be
                // renamed.
                if (newName == null)
                    return;
                ((CameraActivity)host).loadingDialog.showDialog();
                // With name "clip" and extension "mp4" the file becomes "clip.mp4". A null
                // extension leaves the name bare, and an empty one leaves a trailing dot.
                new FileTask(
                        3, new WriteCallback((CameraActivity)host, (FileEntry)entry,
                        (ConfirmDialog) dialog, 6))
                        .renameFile(
                                (File)file,
                                newName + (((String)extension) != null ? "." + ((String)extension) : ""));
                break;
            case 1:
                if (newName == null)
                    return;
                ((NotesActivity)host).loadingDialog.showDialog();
                new FileTask(
                        3, new WriteCallback((NotesActivity)host, (FileEntry)entry,
                        (ConfirmDialog) dialog, 8))
                        .renameFile(
                                (File)file,
                                newName + (((String)extension) != null ? "." + ((String)extension) : ""));
                break;
            default:
                if (newName == null)
                    return;
                ((VoiceActivity)host).loadingDialog.showDialog();
                new FileTask(
                        3, new WriteCallback((VoiceActivity)host, (FileEntry)entry,
                        (ConfirmDialog) dialog, 9))
                        .renameFile(
                                (File)file,
                                newName + (((String)extension) != null ? "." + ((String)extension) : ""));
                break;
        }
    }


    @Override
    public Object resolve(FutureCompleter completer) {
        EncoderSession vec=(EncoderSession)host;
        StreamSettings streamSettings=(StreamSettings) entry;
        TimeSource timeSource=(TimeSource) dialog;
        EncoderProfiles profiles=(EncoderProfiles) file;
        OutputSpec outputSpec=(OutputSpec) extension;
        DynamicRangeSpec dynamicRange=streamSettings.dynamicRange;
        // The MIME type and optional profile are resolved from the output spec, dynamic range and
        // encoder profiles together.
        MimeInfo mimeInfo=MimeResolver.resolve(outputSpec, dynamicRange, profiles);
        VideoOptions videoOptions=outputSpec.videoOptions;
        Size resolution=streamSettings.resolution;
        Range frameRate=streamSettings.frameRate;
        String mimeType=mimeInfo.mimeType;
        ProfileEntry profile=mimeInfo.profile;
        // A resolved profile selects ConfigSupplier, which also receives the profile; without one,
        // DefaultConfigSupplier builds the configuration from the same stream values.
        EncoderConfig encoderConfig=(EncoderConfig) (profile != null
                ? new ConfigSupplier(mimeType, timeSource, videoOptions, resolution, profile, dynamicRange, frameRate, 5)
                : new DefaultConfigSupplier(mimeType, timeSource, videoOptions, resolution, dynamicRange, frameRate))
                .get();
        EncoderCore encoder;
        try {
            Executor encoderExecutor=(Executor) vec.encoderExecutor;
            encoder=new EncoderCore(encoderExecutor, encoderConfig);
            // The encoder is stored on the session before its input is checked, so the session
            // holds it even when the surface check below fails.
            vec.encoder=encoder;
        } catch (EncoderConfigException videoEncoderException) {
            LogUtil.logException("VideoEncoderSession", "Unable to initialize video encoder.", videoEncoderException);
            // A configuration failure completes the future with that exception and returns at
            // once, before any encoder is stored.
            completer.setException(videoEncoderException);
            return "ConfigureVideoEncoderFuture " + vec;
        }
        InputSource input=encoder.input;
        // Only a surface-based input is handled; any other input fails the future with an
        // AssertionError and still returns the same string.
        if (!(input instanceof SurfaceSource)) {
            completer.setException(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
        } else {
            SurfaceSource surfaceSource=(SurfaceSource) input;
            Executor callbackExecutor=(Executor) vec.callbackExecutor;
            WriteCallback surfaceCallback=new WriteCallback(vec, completer, streamSettings, 10);
            Surface surface;
            // Register the listener and read the current surface under the input's lock
            synchronized (surfaceSource.lock) {
                surfaceSource.listener=surfaceCallback;
                surfaceSource.executor=callbackExecutor;
                surface=surfaceSource.surface;
            }
            // If a surface already existed when the listener was registered, it is delivered at
            // once on the callback executor; otherwise nothing is posted here.
            if (surface != null) {
                try {
                    callbackExecutor.execute(new TaskRunnable(18, surfaceCallback, surface));
                } catch (RejectedExecutionException e) {
                    // A rejected post is only logged, and the completer is not completed here.
                    LogUtil.logException(surfaceSource.owner.tag, "Unable to post to the supplied executor.", e);
                }
            }
        }
        // The returned string includes the session and is the same on every return path.
        return "ConfigureVideoEncoderFuture " + vec;
    }
}

/*
 * get(context) keeps one settings instance per application context and builds a new one when a
 * different context is passed. The dialog role builds its AlertDialog on the first show and reuses
 * it afterwards. Each button goes through answer to whatever listener is set at the moment of the
 * click.
 */
package prefs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.ui.ChoiceCallback;

/**
 * Two roles in one class. Built on a context alone it is the app-settings helper: {@link #data}
 * holds the "app_settings" preferences and {@link #vibrate(int)} gives the key-press haptic. Built
 * with texts it is the yes/no dialog: the positive button answers 1, the negative one 0 and a
 * cancel -1, to {@link #listener}.
 */
public final class AppPrefs {
    public static final String PREFS_NAME = "app_settings";

    /**
     * Held by get and replaced whenever the application context differs from the one it was built
     * with.
     */
    private static AppPrefs instance;

    public final Context context;
    /** Settings role: the "app_settings" SharedPreferences. */
    public Object data;

    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final boolean cancelable;
    /** Dialog role: who gets the answer. */
    public ChoiceCallback listener;
    public AlertDialog dialog;

    public AppPrefs(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        this.data = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.title = null;
        this.message = null;
        this.positiveText = null;
        this.negativeText = null;
        this.cancelable = true;
        // kind, first and second are final, so every constructor must assign them, even where this
        // role has no use for them.
        this.kind = 0;
        this.first = null;
        this.second = null;
    }

    public AppPrefs(Context context, String title, String message, String positiveText,
            String negativeText, boolean cancelable) {
        // data is never set here, so a dialog instance stays null there and holds no settings.
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.cancelable = cancelable;
        this.kind = 0;
        this.first = null;
        this.second = null;
    }

    /**
     * A third role: a CameraX future callback (kind, result holder, camera provider, flag) that only
     * never-started library code builds; it keeps its arguments.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public AppPrefs(int kind, Object first, Object second, boolean cancelable) {
        this.context = null;
        this.title = null;
        this.message = null;
        this.positiveText = null;
        this.negativeText = null;
        this.cancelable = cancelable;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The process-wide settings helper. */
    public static synchronized AppPrefs get(Context context) {
        Context appContext = context.getApplicationContext();
        // Contexts are compared by identity.
        if (instance == null || instance.context != appContext) {
            instance = new AppPrefs(appContext);
        }
        return instance;
    }

    /** A short key-press vibration of the given milliseconds, when the device has a vibrator. */
    public void vibrate(int milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // With no vibrator service, or a device without a vibrator, the call does nothing.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } catch (SecurityException ignored) {
            // Without the vibrate permission the key press stays silent.
        }
    }

    /** Shows the dialog (again, if it was shown before). */
    public void show() {
        // Built once; later calls show the same dialog with the same texts and buttons.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable);
            // A null text leaves that button out of the dialog.
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (d, which) -> answer(1));
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (d, which) -> answer(0));
            }
            // Back or, when cancelable, a touch outside reports -1.
            builder.setOnCancelListener(d -> answer(-1));
            dialog = builder.create();
            // Touching outside cancels only when the dialog itself is cancelable.
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        if (dialog.isShowing()) {
            // Shown again from its own button's answer: that button's dismissal is still queued.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(dialog::show);
        } else {
            dialog.show();
        }
    }

    private void answer(int choice) {
        // With no listener set, the choice is dropped.
        if (listener != null) {
            listener.onChoice(choice);
        }
    }
}

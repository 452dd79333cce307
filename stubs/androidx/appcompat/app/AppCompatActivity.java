// Stand-in for AndroidX AppCompatActivity (with FragmentActivity and ComponentActivity), built on
// android.app.Activity: saved-state registry, activity-result launchers, back dispatcher, fragment
// host and the delegate's day/night configuration.
package androidx.appcompat.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.savedstate.SavedStateRegistry;
import core.FragmentController;
import core.FragmentHostBridge;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends host.HostActivity {

    private static final int FIRST_REQUEST_CODE = 1000;

    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    public final FragmentController fragmentController = new FragmentController(new FragmentHostBridge(this));

    private final List<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private final List<ActivityResultLauncher<?>> launchers = new ArrayList<>();
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    /** The night mode (AppCompatDelegate constants) this activity's configuration carries. */
    public int appliedNightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    private int systemUiMode;

    /**
     * Saves the activity delegate's state (its local night mode) under "androidx:appcompat".
     */
    public static final class DelegateStateProvider implements SavedStateRegistry.SavedStateProvider {
        public final AppCompatActivity activity;

        public DelegateStateProvider(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public Bundle saveState() {
            Bundle state = new Bundle();
            state.putInt("appcompat:local_night_mode", activity.appliedNightMode);
            return state;
        }
    }

    /** Once the activity's context is ready, the delegate applies the default night mode to it. */
    public static final class DelegateContextListener implements OnContextAvailableListener {
        public final AppCompatActivity activity;

        public DelegateContextListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onContextAvailable(Context context) {
            activity.applyNightMode();
        }
    }

    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
        // The listener is only queued here; AndroidX also calls it at once when the context is
        // already available.
        contextListeners.add(listener);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        systemUiMode = newBase.getResources().getConfiguration().uiMode;
        int mode = AppCompatDelegate.getDefaultNightMode();
        Configuration override = new Configuration();
        override.fontScale = 0;
        override.uiMode = AppCompatDelegate.nightBits(mode, systemUiMode) | (systemUiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        applyOverrideConfiguration(override);
        appliedNightMode = mode;
    }

    /** Brings this activity's configuration to the default night mode when it changed since attach. */
    public void applyNightMode() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == appliedNightMode) {
            return;
        }
        // Resources are changed in place here; AppCompat recreates the activity instead, unless
        // its manifest handles uiMode changes.
        Resources resources = getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.uiMode = AppCompatDelegate.nightBits(mode, systemUiMode) | (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        if (Build.VERSION.SDK_INT >= 29) {
            getTheme().rebase();
        }
        appliedNightMode = mode;
    }

    /** True when this activity shows the dark configuration. */
    public boolean isNightApplied() {
        return (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        for (OnContextAvailableListener listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        fragmentHost().fragmentManager.stateSaved = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentHost().fragmentManager.stateSaved = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentHost().fragmentManager.stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
        fragmentHost().fragmentManager.stateSaved = true;
    }

    private FragmentHostBridge fragmentHost() {
        return (FragmentHostBridge) fragmentController.host;
    }

    /** Registers a launcher for a contract; its answer goes to the callback. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Codes count up from 1000 here, and registering is allowed at any time; AndroidX draws
        // random codes and throws once the activity is started.
        ActivityResultLauncher<I> launcher = new ActivityResultLauncher<>(this, contract, callback, FIRST_REQUEST_CODE + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    private ActivityResultLauncher<?> launcherFor(int requestCode) {
        int index = requestCode - FIRST_REQUEST_CODE;
        return index >= 0 && index < launchers.size() ? launchers.get(index) : null;
    }

    /** Hands an activity result to the launcher that asked for it (what the system does). */
    public final boolean deliverResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher<?> launcher = launcherFor(requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.onActivityResult(resultCode, data);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!deliverResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        windowReturns();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ActivityResultLauncher<?> launcher = launcherFor(requestCode);
        if (launcher != null) {
            launcher.onPermissionsResult(permissions, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        windowReturns();
    }

    /**
     * After a system screen (the permission dialog, a picker) answers, this window comes back to
     * the front: the main thread gets to run again, and its idle work follows.
     */
    private void windowReturns() {
        new Handler(Looper.getMainLooper()).post(() -> onWindowFocusChanged(hasWindowFocus()));
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}

/*
 * Base activity that applies the saved light, dark or system theme before AppCompat setup and
 * gives subclasses a helper that pads a view around system bars and cutouts. The constructor
 * registers delegate state and context hooks through DelegateStateProvider and
 * DelegateContextListener. onCreate reads app_theme from the app_settings preferences and only
 * then calls super.onCreate. setAndAttachInsetsListener works on whatever single view it is given.
 */
package app.calc.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public abstract class BaseThemedActivity extends AppCompatActivity {

    public BaseThemedActivity() {
        // Both registrations happen at construction, so they are in place before the onCreate of
        // this class or of any subclass runs.
        getSavedStateRegistry().registerSavedStateProvider("androidx:appcompat", new DelegateStateProvider(this));
        addOnContextAvailableListener(new DelegateContextListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read on every creation; a missing key defaults to 2. Values 0 and 1 map to MODE_NIGHT_NO and
        // MODE_NIGHT_YES, anything else to MODE_NIGHT_FOLLOW_SYSTEM. This runs before super.onCreate.
        SharedPreferences prefs = getSharedPreferences("app_settings", MODE_PRIVATE);
        int theme = prefs.getInt("app_theme", 2);
        switch (theme) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }

        super.onCreate(savedInstanceState);
    }

    public void setAndAttachInsetsListener(View targetView) {

        // Any exception while reading the insets is swallowed, so the listener below is still
        // installed.
        try {
            // This is null while the view is not attached to a window, and then no padding is set
            // here.
            WindowInsetsCompat initialInsets = ViewCompat.getRootWindowInsets(targetView);
            if (initialInsets != null) {
                Insets initialPadding = initialInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
                // The new padding replaces any existing padding on all four sides, using the
                // combined system bar and display cutout insets.
                targetView.setPadding(
                        initialPadding.left,
                        initialPadding.top,
                        initialPadding.right,
                        initialPadding.bottom
                );
            }
        } catch (Exception ignored) {

        }

        // Later inset dispatches for this view go to this C0.h_2 instance, built with 20, which
        // replaces any listener set on the view before.
        C0.h_2 listener = new C0.h_2(20);

        ViewCompat.setOnApplyWindowInsetsListener(targetView, listener);
    }
}

/*
 * Builds a fixed list of four setting rows (app theme, calculator theme, vendor, contact) and
 * sends taps on them through onSettingClicked. The app theme is read by storedAppTheme and
 * labelled by appThemeLabel. It is changed in a single-choice dialog whose listeners work with
 * themeIndex. The calculator theme is picked in CalculatorThemesActivity, and its result comes
 * back to SettingsThemeUpdater through themesLauncher. The vendor and contact rows reuse
 * SettingsClickListener 1 and 2, in the same way the back button uses 0.
 */
package obvevio.apps.calculatoractions;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.calc.listeners.BaseThemedActivity;
import app.calc.listeners.SettingsCancelListener;
import app.calc.listeners.SettingsClickListener;
import app.calc.listeners.SettingsDialogListener;
import app.calc.listeners.SettingsThemeUpdater;
import app.calculator.ui.MultiTypeAdapter;
import app.calculator.ui.ThemePreset;

import androidx.activity.result.contract.ActivityResultContracts;

import models.SettingItem;

import prefs.AppPrefs;

import androidx.activity.result.ActivityResultLauncher;

import version.TaggedWrapper;

import java.util.ArrayList;

/**
 * The settings: the app theme (light, dark, follow the system), the calculator theme, the vendor
 * and contact links.
 */
public class SettingsActivity extends BaseThemedActivity {
    /**
     * Row type codes; onSettingClicked switches on these, so each row must be added with one of
     * them.
     */
    public static final int TYPE_APP_THEME = 5;
    public static final int TYPE_CALCULATOR_THEME = 6;
    public static final int TYPE_VENDOR = 7;
    public static final int TYPE_CONTACT = 8;

    /** The app theme index chosen in the dialog: 0 light, 1 dark, 2 follow the system. */
    public int themeIndex;
    public AppPrefs prefs;
    public MultiTypeAdapter adapter;
    public TaggedWrapper themePresets;
    public RecyclerView list;
    /**
     * Registered as a field initializer, so it is in place before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> themesLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsThemeUpdater(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setAndAttachInsetsListener(findViewById(R.id.settings_root));

        prefs = new AppPrefs(this);
        // The presets are loaded before the rows are built, so the calculator theme row can show
        // the stored preset's label.
        themePresets = TaggedWrapper.createColorPresets(this);
        adapter = new MultiTypeAdapter(1);
        adapter.activity = this;
        adapter.items = new ArrayList();
        adapter.colors = new int[] {
                getColor(R.color.colorPrimary2),
                getColor(R.color.card_background_yellow),
                getColor(R.color.card_background_green),
                getColor(R.color.colorOutline)};
        list = findViewById(R.id.settings_list);
        list.setAdapter(adapter);

        adapter.addItem(new SettingItem(TYPE_APP_THEME, R.drawable.ic_settings,
                getString(R.string.setting_app_theme), appThemeLabel(storedAppTheme())));
        // When no "calculator_theme" is stored, the "default" preset is looked up instead.
        ThemePreset preset = themePresets.findPreset(
                ((SharedPreferences) prefs.data).getString("calculator_theme", "default"));
        adapter.addItem(new SettingItem(TYPE_CALCULATOR_THEME, R.drawable.ic_themes,
                getString(R.string.setting_calculator_theme), preset.label));
        adapter.addItem(new SettingItem(TYPE_VENDOR, R.drawable.ic_share,
                getString(R.string.setting_vendor), getString(R.string.setting_vendor_summary)));
        adapter.addItem(new SettingItem(TYPE_CONTACT, R.drawable.ic_more,
                getString(R.string.setting_contact), getString(R.string.setting_contact_summary)));

        findViewById(R.id.settings_back).setOnClickListener(new SettingsClickListener(this, 0));
    }

    /** The stored app theme index ("app_theme" in "app_settings"; 2, follow the system, by default). */
    public int storedAppTheme() {
        return ((SharedPreferences) prefs.data).getInt("app_theme", 2);
    }

    /**
     * Turns a theme index into its label; any value other than 0 or 1, such as 2 or a stray 5,
     * gives the follow-the-system label.
     */
    public String appThemeLabel(int index) {
        switch (index) {
            case 0:
                return getString(R.string.setting_app_theme_light);
            case 1:
                return getString(R.string.setting_app_theme_dark);
            default:
                return getString(R.string.setting_app_theme_system);
        }
    }

    /** What a tap on a row does. */
    public void onSettingClicked(SettingItem item, View view) {
        // Any type that is not one of the first three, TYPE_CONTACT included, falls to the default
        // branch.
        switch (item.type) {
            case TYPE_APP_THEME:
                showAppThemeDialog();
                break;
            case TYPE_CALCULATOR_THEME:
                themesLauncher.launch(new Intent(this, CalculatorThemesActivity.class));
                break;
            case TYPE_VENDOR:
                // A new SettingsClickListener runs with the tapped row's view, as if that view had
                // been clicked directly.
                new SettingsClickListener(this, 1).onClick(view);
                break;
            default:
                new SettingsClickListener(this, 2).onClick(view);
                break;
        }
    }

    /** The single-choice dialog for the app theme; OK stores and applies the choice. */
    public void showAppThemeDialog() {
        // themeIndex is reset from the stored value every time, so a choice left in a cancelled
        // dialog doesn't carry into the next one.
        themeIndex = storedAppTheme();
        // The choices are in index order, so a dialog position equals the stored index; for
        // example, position 1 is dark.
        String[] choices = {appThemeLabel(0), appThemeLabel(1), appThemeLabel(2)};
        new AlertDialog.Builder(this)
                .setTitle(R.string.setting_app_theme)
                .setSingleChoiceItems(choices, themeIndex, new SettingsDialogListener(this, 0))
                .setPositiveButton(R.string.ok, new SettingsDialogListener(this, 1))
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(new SettingsCancelListener())
                .show();
    }
}

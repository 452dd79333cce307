/*
 * onCreate resolves the stored key through findPreset, so that a missing or unknown value still
 * marks a preset, and it builds one ThemeItem per preset in the presets' order. The adapter
 * receives the items, the two stroke widths in pixels and SelectionListener 1, which handles taps
 * on a row.
 */
package obvevio.apps.calculatoractions;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.calc.listeners.BaseThemedActivity;
import app.calculator.ui.ThemeAdapter;
import app.calculator.ui.ThemePreset;

import camera.internal.SelectionListener;

import models.ThemeItem;

import prefs.AppPrefs;

import version.TaggedWrapper;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The calculator themes: a preview of each preset, the stored one selected; a tap stores the
 * preset as "calculator_theme", which the calculator applies when it resumes.
 */
public class CalculatorThemesActivity extends BaseThemedActivity {
    public AppPrefs prefs;
    public TaggedWrapper themePresets;
    public ThemeAdapter adapter;
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);
        setAndAttachInsetsListener(findViewById(R.id.themes_root));

        prefs = new AppPrefs(this);
        themePresets = TaggedWrapper.createColorPresets(this);
        // findPreset is given "default" when nothing is stored, and the key it returns, not the
        // raw stored string, is what the rows are compared against, so the mark always follows the
        // preset findPreset picked.
        String storedKey = themePresets.findPreset(
                ((SharedPreferences) prefs.data).getString("calculator_theme", "default")).key;
        ArrayList items = new ArrayList();
        for (Object each : (LinkedList) themePresets.delegate) {
            ThemePreset preset = (ThemePreset) each;
            items.add(new ThemeItem(preset, preset.key.equals(storedKey)));
        }

        float density = getResources().getDisplayMetrics().density;
        adapter = new ThemeAdapter();
        adapter.items = items;
        adapter.activity = this;
        // The stroke widths are given in dp and turned into pixels: at density 2.75, 3 dp rounds
        // to 8 px and 1 dp rounds to 3 px.
        adapter.selectedStrokeWidth = Math.round(3 * density);
        adapter.strokeWidth = Math.round(1 * density);
        adapter.listener = new SelectionListener(1, this);
        list = findViewById(R.id.themes_list);
        list.setAdapter(adapter);

        findViewById(R.id.themes_back).setOnClickListener(view -> finish());
    }
}

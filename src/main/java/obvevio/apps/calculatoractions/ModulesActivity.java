/*
 * Lists each tool from ModuleRepository as a row that shows whether a code is stored for it, and
 * wires the back and legal buttons. onCreate sets up the adapter with an empty list and then calls
 * refreshModules to fill it. onResume calls refreshModules again, so the rows always come from the
 * tool codes now held in prefs rather than from an earlier list.
 */
package obvevio.apps.calculatoractions;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.calc.listeners.BaseThemedActivity;
import app.calc.listeners.ModulesClickListener;
import app.calculator.ui.MultiTypeAdapter;
import app.modules.ModuleEntry;

import camera.internal.SelectionListener;

import models.ModuleItem;

import modules.ModuleRepository;

import settings.PreferencesHelper;

import java.util.ArrayList;

/**
 * The hidden tools: one row per tool with its code status; a row opens its tool, the eye offers
 * to remove the tool's own code.
 */
public class ModulesActivity extends BaseThemedActivity {
    public PreferencesHelper prefs;
    public MultiTypeAdapter adapter;
    public RecyclerView list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modules);
        setAndAttachInsetsListener(findViewById(R.id.modules_root));

        prefs = PreferencesHelper.get(this);
        // Every adapter field is filled before list.setAdapter, so the first bind already has an
        // activity, colors and a list, even if that list is empty.
        adapter = new MultiTypeAdapter(0);
        adapter.activity = this;
        adapter.items = new ArrayList();
        adapter.colors = new int[] {
                getColor(R.color.card_background_blue),
                getColor(R.color.colorPrimary2),
                getColor(R.color.colorOutline),
                getColor(R.color.card_background_green)};
        adapter.payload = new SelectionListener(0, this);
        list = findViewById(R.id.modules_list);
        list.setAdapter(adapter);

        findViewById(R.id.modules_back).setOnClickListener(new ModulesClickListener(this, 0));
        findViewById(R.id.modules_legal).setOnClickListener(new ModulesClickListener(this, 1));
        refreshModules();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tool's code may have been set or removed inside the tool.
        refreshModules();
    }

    /** Rebuilds the rows from the tools and their stored codes. */
    public void refreshModules() {
        ArrayList items = new ArrayList();
        for (ModuleEntry entry : ModuleRepository.get(this).modules) {
            // Only the presence of the key counts, and the stored value is never read; the same
            // flag is passed twice to ModuleItem.
            boolean hasCode = prefs.prefs.contains(entry.key);
            items.add(new ModuleItem(entry, entry.iconRes, getString(entry.titleRes),
                    getString(entry.descriptionRes), hasCode, hasCode));
        }
        // A fresh list replaces the old one whole, and notifyDataSetChanged redraws every row,
        // since any tool's code status may have changed.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
}

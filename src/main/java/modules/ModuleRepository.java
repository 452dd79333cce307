/*
 * get builds the shared instance once, under the class lock, and fills modules with five entries
 * in a fixed order that becomes the order of the list; its context argument is not used. The
 * public constructor leaves modules empty and keeps kind and source as given, so those objects
 * never share the tool list.
 */
package modules;

import android.content.Context;

import app.modules.ModuleEntry;

import obvevio.apps.calculatoractions.BrowserActivity;
import obvevio.apps.calculatoractions.CameraActivity;
import obvevio.apps.calculatoractions.NotesActivity;
import obvevio.apps.calculatoractions.R;
import obvevio.apps.calculatoractions.StorageActivity;
import obvevio.apps.calculatoractions.VoiceActivity;

import java.util.LinkedList;

/**
 * Two roles under one name. get(context) is the list of hidden tools (modules: the notes, the
 * vault, the browser, the camera and the voice recorder, each with the key its code is stored
 * under). The (kind, source) role is a provider of the consent library's graph that only
 * never-started library code builds.
 */
public final class ModuleRepository {
    /**
     * Created lazily by get; the public constructor never sets it, so objects built that way stay
     * separate from the shared list.
     */
    private static ModuleRepository instance;

    public final int kind;
    public final Object source;
    public final LinkedList<ModuleEntry> modules;

    public ModuleRepository(int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.modules = new LinkedList<>();
    }

    /**
     * Each entry pairs its stored-code key with the activity it opens, its icon, and its title and
     * description string ids.
     */
    private ModuleRepository() {
        this.kind = 0;
        this.source = null;
        this.modules = new LinkedList<>();
        modules.add(new ModuleEntry("notes", NotesActivity.class, R.drawable.ic_note_edit,
                R.string.module_notes_title, R.string.module_notes_description));
        modules.add(new ModuleEntry("gallery", StorageActivity.class, R.drawable.ic_vault,
                R.string.module_vault_title, R.string.module_vault_description));
        modules.add(new ModuleEntry("browser", BrowserActivity.class, android.R.drawable.ic_menu_search,
                R.string.module_browser_title, R.string.module_browser_description));
        modules.add(new ModuleEntry("camera", CameraActivity.class, android.R.drawable.ic_menu_camera,
                R.string.module_camera_title, R.string.module_camera_description));
        modules.add(new ModuleEntry("voice_recorder", VoiceActivity.class, R.drawable.ic_mic,
                R.string.module_voice_title, R.string.module_voice_description));
    }

    /**
     * synchronized so that two first calls cannot build two lists; every later call returns the
     * same instance, so a change to modules is seen by every caller.
     */
    public static synchronized ModuleRepository get(Context context) {
        if (instance == null) {
            instance = new ModuleRepository();
        }
        return instance;
    }
}

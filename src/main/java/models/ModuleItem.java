/*
 * An immutable row value: every field is fixed in the constructor, so a change to a tool's code,
 * or to whether it is in use, means building a new item rather than editing this one.
 */
package models;

import app.modules.ModuleEntry;

/**
 * One row of the modules list: the tool, its texts and icon, whether a code of its own is set
 * (visible, the eye icon) and whether the row pulses (active: the code is in use).
 */
public final class ModuleItem {
    /**
     * The title and description are kept as finished strings beside the entry, rather than as the
     * entry's resource ids.
     */
    public final ModuleEntry module;
    public final int iconRes;
    public final String title;
    public final String description;
    public final boolean visible;
    public final boolean active;

    public ModuleItem(ModuleEntry module, int iconRes, String title, String description, boolean visible, boolean active) {
        this.module = module;
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.visible = visible;
        this.active = active;
    }
}

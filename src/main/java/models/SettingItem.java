/*
 * A row value whose description alone can change after construction, so a list can update the line
 * under a title in place.
 */
package models;

/**
 * One row of the settings list. type tells what a tap does (see SettingsActivity's TYPE_ constants).
 */
public final class SettingItem {
    public final int type;
    public final int iconRes;
    public final String title;
    public String description;

    public SettingItem(int type, int iconRes, String title, String description) {
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
    }
}

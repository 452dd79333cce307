/*
 * selected is mutable so that a tap can move the mark between rows without rebuilding the items.
 */
package models;

import app.calculator.ui.ThemePreset;

/**
 * One row of the themes list: the preset and whether it is the stored one.
 */
public final class ThemeItem {
    public final ThemePreset theme;
    public boolean selected;

    public ThemeItem(ThemePreset theme, boolean selected) {
        this.theme = theme;
        this.selected = selected;
    }
}

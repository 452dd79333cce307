/*
 * Holds one preset's colours as immutable values. The gradient constructor stores them as given.
 * The solid constructor wraps its single background colour in a one-colour array with a null
 * orientation, so readers tell the two apart by gradientOrientation alone.
 */
package app.calculator.ui;

import android.graphics.drawable.GradientDrawable;

/**
 * One calculator colour preset: its key (stored as "calculator_theme"), its label, the background
 * (a gradient, or one solid colour when gradientOrientation is null) and the colours of the keys,
 * the side keys, the accent keys and the display text.
 */
public final class ThemePreset {
    public final String key;
    public final String label;
    public final int[] gradientColors;
    public final GradientDrawable.Orientation gradientOrientation;
    /** The number keys. */
    public final int keypadCardColor;
    public final int keypadTextColor;
    /** The operator keys at the side. */
    public final int wideCardColor;
    public final int wideTextColor;
    /** The accent keys (C, backspace) and their text. */
    public final int accentColor;
    public final int headerColor;
    /** The display text. */
    public final int textColor;

    /** A gradient preset; the colour order follows the preset tables. */
    public ThemePreset(String key, String label, int[] gradientColors, GradientDrawable.Orientation gradientOrientation,
            int keypadCardColor, int wideCardColor, int wideTextColor, int accentColor, int headerColor,
            int keypadTextColor, int textColor) {
        // The parameter order differs from the field order. After the background come keypad card,
        // side card, side text, accent, header, keypad text and display text, so callers must
        // follow the parameters, not the fields.
        this.key = key;
        this.label = label;
        this.gradientColors = gradientColors;
        this.gradientOrientation = gradientOrientation;
        this.keypadCardColor = keypadCardColor;
        this.keypadTextColor = keypadTextColor;
        this.wideCardColor = wideCardColor;
        this.wideTextColor = wideTextColor;
        this.accentColor = accentColor;
        this.headerColor = headerColor;
        this.textColor = textColor;
    }

    /** A solid preset: one background colour, no gradient. */
    public ThemePreset(String key, String label, int backgroundColor, int keypadCardColor, int wideCardColor,
            int wideTextColor, int accentColor, int headerColor, int keypadTextColor, int textColor) {
        // Example: a solid preset with background 0xFF000000 stores gradientColors {0xFF000000}
        // and a null gradientOrientation; the other colours pass through in the same order.
        this(key, label, new int[] {backgroundColor}, null, keypadCardColor, wideCardColor, wideTextColor,
                accentColor, headerColor, keypadTextColor, textColor);
    }
}

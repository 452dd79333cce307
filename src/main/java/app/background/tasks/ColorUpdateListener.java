/*
 * Drives the ± key's colours from a running animator. On each frame the animated fraction is
 * passed to t0.a.b twice: with the preset's side-key and accent colours for the key's card, and
 * with its side-text and header colours for the label.
 */
package app.background.tasks;

import android.animation.ValueAnimator;

import app.calculator.ui.ThemePreset;

import obvevio.apps.calculatoractions.MainActivity;

/**
 * Animation step of the calculator's colour animator. Kind 1 blinks the ± key between the preset's
 * side-key colour and its accent while the hidden tools are not activated yet.
 */
public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final MainActivity activity;
    public final ThemePreset preset;

    public ColorUpdateListener(int kind, MainActivity activity, ThemePreset preset) {
        this.kind = kind;
        this.activity = activity;
        this.preset = preset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 1) {
            // The animator must produce Float values, or this cast throws ClassCastException;
            // kinds other than 1 never read the value.
            Float fraction = (Float) animation.getAnimatedValue();
            activity.keySign.setCardBackgroundColor(t0.a.b(fraction, preset.wideCardColor, preset.accentColor));
            activity.keySignText.setTextColor(t0.a.b(fraction, preset.wideTextColor, preset.headerColor));
        }
    }
}

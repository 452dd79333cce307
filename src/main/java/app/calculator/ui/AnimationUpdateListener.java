/*
 * Applies each frame of a ValueAnimator to a target chosen by kind. Kind 0 recolors a
 * ModuleViewHolder's status card, while kind 1 and any other kind set alpha values on c_2 and i_2
 * targets. The target is stored untyped and cast on every frame, so its class must match the kind
 * it was built with.
 */
package app.calculator.ui;

import android.animation.ValueAnimator;

import obvevio.apps.calculatoractions.ModulesActivity;
import obvevio.apps.calculatoractions.R;

import q4.m_2;

import q4.i_2;

import X3.c_2;

import t0.a;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object activeFragment;

    public AnimationUpdateListener(int kind, Object obj) {

        this.kind = kind;
        this.activeFragment = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        switch (this.kind) {
            case 0: {

                ModuleViewHolder holder = (ModuleViewHolder) this.activeFragment;
                MultiTypeAdapter adapter = holder.adapter;
                int colorSrc = ((ModulesActivity) adapter.activity).getColor(R.color.card_background_blue);
                int colorDst = ((ModulesActivity) adapter.activity).getColor(R.color.card_background_red);
                Float f = (Float) animation.getAnimatedValue();
                // The animated fraction and the two card colors go to a.b, and its result becomes
                // the status card's background. The two colors are read from the activity again on
                // every frame.
                int angle = a.b(f, colorSrc, colorDst);
                holder.checkCard.setCardBackgroundColor(angle);
                break;
            }
            case 1: {

                c_2 target = (c_2) this.activeFragment;
                target.getClass();
                float value = ((Float) animation.getAnimatedValue()).floatValue();
                // A fraction of 0.5 gives (int) 127.5 = 127 for setAlpha, and x keeps the raw
                // fraction.
                target.j.setAlpha((int) (value * 255.0f));
                target.x = value;
                break;
            }
            default: {

                m_2 target = (i_2) this.activeFragment;
                target.getClass();
                float value = ((Float) animation.getAnimatedValue()).floatValue();
                target.d.setAlpha(value);
                break;
            }
        }
    }
}

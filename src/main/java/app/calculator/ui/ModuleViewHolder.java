/*
 * Holds one module row's views and sends its clicks to ActionClickListener. It also owns a looping
 * animator that pulses the status card color. The adapter's bind starts the animator for active
 * modules. It starts again on window attach when the status card is visible, and it is cancelled
 * on detach.
 */
package app.calculator.ui;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import obvevio.apps.calculatoractions.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ModuleViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {

    public final MultiTypeAdapter adapter;
    public final MaterialCardView itemCard;
    public final MaterialCardView checkCard;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView toggleIcon;
    /**
     * Animates from 0 to 1 and back, feeding each value to AnimationUpdateListener kind 0, which
     * recolors checkCard.
     */
    public final ValueAnimator pulseAnimator;

    public ModuleViewHolder(MultiTypeAdapter adapter, View view) {

        super(view);
        this.adapter = adapter;
        MaterialCardView card = view.findViewById(R.id.header_card);
        this.itemCard = view.findViewById(R.id.icon_card);
        this.iconView = view.findViewById(R.id.icon);
        this.checkCard = view.findViewById(R.id.status_card);
        this.titleText = view.findViewById(R.id.title);
        this.subtitleText = view.findViewById(R.id.subtitle);
        this.toggleIcon = view.findViewById(R.id.toggle);
        // Clicks on the header card report action 0, and clicks on the toggle icon report action
        // 1.
        card.setOnClickListener(new ActionClickListener(this, 0));
        this.toggleIcon.setOnClickListener(new ActionClickListener(this, 1));
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.pulseAnimator = animator;
        animator.addUpdateListener(new AnimationUpdateListener(0, this));
        // A repeat count of -1 means infinite repeats and mode 2 means reverse. With 500 ms per
        // pass, one full 0-1-0 pulse takes 1 second.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(2);
        animator.setDuration(500L);
        // The animator repeats until cancelled, so it runs only while the row is on screen.
        view.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Gating on visibility keeps inactive rows, whose status card the bind hides, from
        // animating after reattach.
        if (checkCard.getVisibility() == View.VISIBLE) {
            pulseAnimator.start();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        pulseAnimator.cancel();
    }
}

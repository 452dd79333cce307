/*
 * Holds one settings row's views for MultiTypeAdapter's settings bind. It attaches a
 * ClickListener, built with code 1 and this holder, to the row's header card.
 */
package app.calculator.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.calc.listeners.ClickListener;

import obvevio.apps.calculatoractions.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final MaterialCardView itemCard;
    public final AppCompatImageView iconView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public SettingsViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The header card is used only for its click listener and is not kept as a field.
        MaterialCardView headerCard = view.findViewById(R.id.header_card);
        // itemCard is the icon_background card, which the bind paints with the palette color for
        // its position.
        this.itemCard = view.findViewById(R.id.icon_background);
        this.iconView = view.findViewById(R.id.icon);
        this.titleText = view.findViewById(R.id.title);
        this.subtitleText = view.findViewById(R.id.subtitle);
        headerCard.setOnClickListener(new ClickListener(1, this));
    }
}

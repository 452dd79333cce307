/*
 * Holds the views of one file row and routes its clicks. The row card reports kind 0 and the
 * action icon kind 1, both through ItemClickForwarder to the owning FileListAdapter's
 * itemListener. FileListAdapter's bind fills in the card, badge, icon and texts.
 */
package app.calculator.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import obvevio.apps.calculatoractions.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FileViewHolder extends RecyclerView.ViewHolder {

    public final FileListAdapter adapter;
    public final MaterialCardView itemCard;
    public final MaterialCardView badgeCard;
    public final AppCompatImageView iconView;
    public final MaterialTextView nameText;
    public final MaterialTextView sizeText;

    public FileViewHolder(FileListAdapter adapter, View view) {

        super(view);
        this.adapter = adapter;
        this.itemCard = view.findViewById(R.id.header_card);
        this.badgeCard = view.findViewById(R.id.icon_card);
        this.iconView = view.findViewById(R.id.icon);
        this.nameText = view.findViewById(R.id.title);
        this.sizeText = view.findViewById(R.id.subtitle);
        // The action icon is not kept as a field; after its listener is set, nothing here touches
        // it again.
        AppCompatImageView actionView = view.findViewById(R.id.action);
        this.itemCard.setOnClickListener(new ItemClickForwarder(this, 0));
        actionView.setOnClickListener(new ItemClickForwarder(this, 1));
    }
}

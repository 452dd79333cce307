package app.calculator.ui;

import models.FileEntry;

import app.calc.listeners.BaseThemedActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import obvevio.apps.calculatoractions.R;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.j;
import com.bumptech.glide.l_2;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;

import m2.h_2;
import m2.i_2;
import m2.n_2;
import m2.u_2;

import androidx.recyclerview.widget.RecyclerView;

import v2.a;

import z2.f_2;
import z2.m_2;

/**
 * Adapter for the file list. Rows take their colours from a four-entry palette, counted from the
 * end of the list.
 */
public final class FileListAdapter extends RecyclerView.Adapter {

    public final BaseThemedActivity context;
    public final ArrayList items = new ArrayList();
    public ItemClickListener itemListener;
    public final int[] colors;
    public final int iconPadding;

    /**
     * Reports the number of items.
     */
    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new FileViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.item_file, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FileViewHolder fileHolder = (FileViewHolder) holder;
        FileEntry item = (FileEntry) this.items.get(position);
        // The palette runs backwards from the last item. With 10 items, position 9 gives 0,
        // position 8 gives 1, and position 0 gives 9 % 4 = 1. The last row therefore always keeps
        // the first colour, whatever is added before it.
        int colorIndex = (this.items.size() - position - 1) % 4;
        MaterialCardView badgeCard = fileHolder.badgeCard;
        AppCompatImageView iconView = fileHolder.iconView;
        Context context = this.context;
        fileHolder.nameText.setText(item.name);
        fileHolder.sizeText.setText(item.details);
        MaterialCardView itemCard = fileHolder.itemCard;
        File file = item.file;
        // Directories and files get different card colours.
        itemCard.setCardBackgroundColor(file.isDirectory() ? context.getColor(R.color.colorSurfaceVariant2) : context.getColor(R.color.colorSurfaceVariant));
        if (item.isImage) {
            // The image and non-image paths style the same views. This path clears the filter and
            // padding that a non-image bind may have left on them, before the file itself is
            // loaded into the icon.
            iconView.setColorFilter(null);
            iconView.setImageResource(item.iconRes);
            iconView.setPadding(0, 0, 0, 0);
            f_2.c(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            l_2 requestManager = b_2.a(context).j0.b(context);
            requestManager.getClass();
            j requestBuilder = new j(requestManager.X, requestManager, Drawable.class, requestManager.Y).v(file);
            requestBuilder.getClass();
            m_2.a();
            // Options adjusted to the view's scale type unless a transformation is already set
            a options;
            // The scale types that are not listed (CENTER, MATRIX) keep requestBuilder unchanged
            // as the options.
            if (!a.f(requestBuilder.X, 2048) && iconView.getScaleType() != null) {
                switch (iconView.getScaleType()) {
                    case CENTER_CROP:
                        options = requestBuilder.clone().g(n_2.d, new h_2());
                        break;
                    case CENTER_INSIDE:
                        options = requestBuilder.clone().g(n_2.c, new i_2());
                        options.s0 = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.clone().g(n_2.b, new u_2());
                        options.s0 = true;
                        break;
                    case FIT_XY:
                        options = requestBuilder.clone().g(n_2.c, new i_2());
                        options.s0 = true;
                        break;
                    default:
                        options = requestBuilder;
                        break;
                }
            } else {
                options = requestBuilder;
            }
            e_2 glideContext = requestBuilder.x0;
            Class targetClass = requestBuilder.w0;
            glideContext.c.getClass();
            // A Bitmap target uses variant 0 and any Drawable subtype uses variant 1. Any other
            // class throws.
            if (Bitmap.class.equals(targetClass)) {
                requestBuilder.u(new w2.a(iconView, 0), options);
                // This return skips the badge colour, filter and padding below, so image rows show
                // no badge styling.
                return;
            } else if (Drawable.class.isAssignableFrom(targetClass)) {
                requestBuilder.u(new w2.a(iconView, 1), options);
                return;
            } else {
                throw new IllegalArgumentException("Unhandled class: " + ((Object) targetClass) + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
        }
        // A colour of 0 means "no own colour", so the row falls back to the palette. A fully
        // transparent black therefore can never be chosen as a badge colour.
        int badgeColor = item.color;
        if (badgeColor == 0) {
            badgeCard.setCardBackgroundColor(this.colors[colorIndex]);
            // Palette entries 1 and 2 (red and blue) take the OnSurfaceInverse tint. Green and
            // yellow take SurfaceInverse.
            iconView.setColorFilter((colorIndex != 1 && colorIndex != 2) ? context.getColor(R.color.colorSurfaceInverse) : context.getColor(R.color.colorOnSurfaceInverse));
        } else {
            badgeCard.setCardBackgroundColor(badgeColor);
            iconView.setColorFilter(context.getColor(R.color.colorSurfaceInverse));
        }
        // The padding is reapplied on every bind because image rows set it to 0.
        int padding = this.iconPadding;
        iconView.setPadding(padding, padding, padding, padding);
        iconView.setImageResource(item.iconRes);
    }

    /**
     * Empties the list before the following call runs.
     */
    public final void clear() {

        this.items.clear();
        notifyDataSetChanged();
    }

    public FileListAdapter(BaseThemedActivity context) {

        this.context = context;
        this.colors = new int[]{context.getColor(R.color.card_background_green), context.getColor(R.color.card_background_red), context.getColor(R.color.card_background_blue), context.getColor(R.color.card_background_yellow)};
        // Unit 1 is density-independent pixels, so the padding is 12dp rounded to pixels. Density
        // 2.0 gives 24 px, and 2.625 gives 31.5, which rounds to 32.
        this.iconPadding = Math.round(TypedValue.applyDimension(1, 12.0f, context.getResources().getDisplayMetrics()));
    }
}

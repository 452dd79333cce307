/*
 * Binds FileEntry items to rows built from item_file and paints each row by whether its entry is a
 * directory, an image or another file. Images are loaded from the file through Glide into the icon
 * view. Other entries show a tinted icon resource on a colored badge. Clicks are not handled here:
 * each FileViewHolder forwards them to this adapter's itemListener. The palette and the icon
 * padding are resolved once, in the constructor, from the activity's resources.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;


public final class FileListAdapter extends RecyclerView.Adapter {

    public final BaseThemedActivity context;
    /**
     * Holds FileEntry objects. The adapter never adds to this list itself, and only clear()
     * changes it here.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Receives card clicks as action 0 and action-icon clicks as action 1. It is read at click
     * time, so it may be assigned after construction.
     */
    public ItemClickListener itemListener;
    /**
     * Green, red, blue and yellow card colors, indexed 0 to 3 by the badge color index.
     */
    public final int[] colors;
    public final int iconPadding;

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
        // The index counts from the end of the list, so the last item gets index 0 and inserting
        // at the front leaves existing items' colors unchanged. For example, with 6 items,
        // position 0 gives (6 - 0 - 1) % 4 = 1, the red entry.
        int colorIndex = (this.items.size() - position - 1) % 4;
        MaterialCardView badgeCard = fileHolder.badgeCard;
        AppCompatImageView iconView = fileHolder.iconView;
        Context context = this.context;
        fileHolder.nameText.setText(item.name);
        fileHolder.sizeText.setText(item.details);
        MaterialCardView itemCard = fileHolder.itemCard;
        File file = item.file;
        // Directories and files get different surface colors. This is set before the image branch,
        // so it applies to every item.
        itemCard.setCardBackgroundColor(file.isDirectory() ? context.getColor(R.color.colorSurfaceVariant2) : context.getColor(R.color.colorSurfaceVariant));
        // Image items drop the tint and the padding so the picture fills the icon, and they start
        // from iconRes as their image.
        if (item.isImage) {
            iconView.setColorFilter(null);
            iconView.setImageResource(item.iconRes);
            iconView.setPadding(0, 0, 0, 0);
            // Throws NullPointerException with this message when context is null.
            Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
            requestManager.getClass();
            // The request is built for Drawable.class and loads the File itself.
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(file);
            requestBuilder.getClass();
            // Glide throws if this runs off the main thread.
            Util.assertMainThread();
            // Options adjusted to the view's scale type unless a transformation is already set
            BaseRequestOptions options;
            // clone() puts the scale-type transform into a copy, so requestBuilder's own options
            // stay as they were. For example, a CENTER_CROP icon view gets center-outside
            // downsampling with a CenterCrop transform.
            if (!BaseRequestOptions.isSet(requestBuilder.fields, BaseRequestOptions.TRANSFORMATION) && iconView.getScaleType() != null) {
                switch (iconView.getScaleType()) {
                    case CENTER_CROP:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                        break;
                    case CENTER_INSIDE:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        options.isScaleOnlyOrNoTransform = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                        options.isScaleOnlyOrNoTransform = true;
                        break;
                    case FIT_XY:
                        options = requestBuilder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        options.isScaleOnlyOrNoTransform = true;
                        break;
                    default:
                        options = requestBuilder;
                        break;
                }
            } else {
                options = requestBuilder;
            }
            GlideContext glideContext = requestBuilder.glideContext;
            Class targetClass = requestBuilder.transcodeClass;
            glideContext.imageViewTargetFactory.getClass();
            // A Bitmap gets a bitmap target and any Drawable subtype a drawable target. Any other
            // class throws.
            if (Bitmap.class.equals(targetClass)) {
                // Each return ends the bind here, so the badge coloring and padding below apply
                // only to non-image items.
                requestBuilder.into(new BitmapImageViewTarget(iconView), options);
                return;
            } else if (Drawable.class.isAssignableFrom(targetClass)) {
                requestBuilder.into(new DrawableImageViewTarget(iconView), options);
                return;
            } else {
                throw new IllegalArgumentException("Unhandled class: " + ((Object) targetClass) + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
        }
        int badgeColor = item.color;
        // An item color of 0 selects the palette entry instead. Palette indices 1 and 2 (red,
        // blue) get the colorOnSurfaceInverse tint, and 0 and 3 get colorSurfaceInverse.
        if (badgeColor == 0) {
            badgeCard.setCardBackgroundColor(this.colors[colorIndex]);
            iconView.setColorFilter((colorIndex != 1 && colorIndex != 2) ? context.getColor(R.color.colorSurfaceInverse) : context.getColor(R.color.colorOnSurfaceInverse));
        } else {
            // An explicit item color always pairs with the colorSurfaceInverse tint.
            badgeCard.setCardBackgroundColor(badgeColor);
            iconView.setColorFilter(context.getColor(R.color.colorSurfaceInverse));
        }
        int padding = this.iconPadding;
        iconView.setPadding(padding, padding, padding, padding);
        iconView.setImageResource(item.iconRes);
    }

    /**
     * Empties the list and tells the RecyclerView that all data changed.
     */
    public final void clear() {

        this.items.clear();
        notifyDataSetChanged();
    }

    public FileListAdapter(BaseThemedActivity context) {

        this.context = context;
        this.colors = new int[]{context.getColor(R.color.card_background_green), context.getColor(R.color.card_background_red), context.getColor(R.color.card_background_blue), context.getColor(R.color.card_background_yellow)};
        // Unit 1 is dip, so this is 12dp in whole pixels. At density 2.0 it is 24, and at density
        // 2.625 it is 31.5, rounded to 32.
        this.iconPadding = Math.round(TypedValue.applyDimension(1, 12.0f, context.getResources().getDisplayMetrics()));
    }
}

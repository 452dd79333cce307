/*
 * Serves two kinds of list from one adapter class, chosen by the constructor argument. A value of
 * 0 shows ModuleItem rows in item_module layouts for ModulesActivity; any other value shows
 * SettingItem rows in item_settings layouts for SettingsActivity. Both kinds color their icon card
 * from a four-entry palette by position and tint the icon to contrast. The fields other than
 * viewType are not set by the constructor but are read in the callbacks, so they must be assigned
 * before the list is shown.
 */
package app.calculator.ui;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.calc.listeners.BaseThemedActivity;

import obvevio.apps.calculatoractions.ModulesActivity;
import obvevio.apps.calculatoractions.R;
import obvevio.apps.calculatoractions.SettingsActivity;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import models.ModuleItem;
import models.SettingItem;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTypeAdapter extends RecyclerView.Adapter {

    public BaseThemedActivity activity;
    public ArrayList items;
    public int[] colors;
    /**
     * For module lists, ActionClickListener casts this to SelectionListener, so there it must
     * implement that interface.
     */
    public Object payload;
    /**
     * This is a fixed list kind, not RecyclerView's per-row view type; the viewType parameter of
     * onCreateViewHolder is ignored.
     */
    public final int viewType;

    public MultiTypeAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                return new ModuleViewHolder(this, LayoutInflater.from((ModulesActivity) this.activity).inflate(R.layout.item_module, parent, false));
            default:
                return new SettingsViewHolder(this, LayoutInflater.from((SettingsActivity) this.activity).inflate(R.layout.item_settings, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ModuleViewHolder moduleViewHolder;
        switch (this.viewType) {
            case 0:
                moduleViewHolder = (ModuleViewHolder) holder;
                ModulesActivity mActivity = (ModulesActivity) this.activity;
                ModuleItem userModule = (ModuleItem) this.items.get(position);
                // colors needs at least four entries, since position % 4 runs from 0 to 3. For
                // example, position 6 uses colors[2] with the colorOnSurfaceInverse tint.
                int colorIndex = position % 4;
                MaterialCardView itemCard = moduleViewHolder.itemCard;
                MaterialCardView checkCard = moduleViewHolder.checkCard;
                ValueAnimator pulseAnimator = moduleViewHolder.pulseAnimator;
                itemCard.setCardBackgroundColor(this.colors[colorIndex]);
                moduleViewHolder.iconView.setColorFilter(mActivity.getColor((colorIndex == 1 || colorIndex == 2) ? R.color.colorOnSurfaceInverse : R.color.colorSurfaceInverse));
                moduleViewHolder.iconView.setImageResource(userModule.iconRes);
                moduleViewHolder.titleText.setText(userModule.title);
                moduleViewHolder.subtitleText.setText(userModule.description);
                moduleViewHolder.toggleIcon.setImageResource(userModule.visible ? R.drawable.visibility_filled_24px : R.drawable.visibility_off_filled_24px);
                // The holder may be recycled from a row with a running pulse, so any earlier
                // animation is stopped before this item's state decides whether it runs.
                pulseAnimator.cancel();
                if (userModule.active) {
                    checkCard.setVisibility(View.VISIBLE);
                    pulseAnimator.start();
                } else {
                    checkCard.setVisibility(View.GONE);
                }
                break;
            default:
                SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
                SettingItem settingItem = (SettingItem) this.items.get(position);
                int settingColorIndex = position % 4;
                settingsViewHolder.itemCard.setCardBackgroundColor(this.colors[settingColorIndex]);
                // Settings rows use black on indices 1 and 2 and white on 0 and 3, rather than
                // theme colors.
                settingsViewHolder.iconView.setColorFilter((settingColorIndex == 1 || settingColorIndex == 2) ? Color.BLACK : Color.WHITE);
                settingsViewHolder.iconView.setImageResource(settingItem.iconRes);
                settingsViewHolder.titleText.setText(settingItem.title);
                settingsViewHolder.subtitleText.setText(settingItem.description);
                break;
        }
    }

    /**
     * Appends at the end and announces only that insertion; with three items, the new one lands at
     * index 3.
     */
    public void addItem(SettingItem item) {
        this.items.add(item);
        int i = this.items.size() - 1;
        notifyItemInserted(i);
    }
}

/*
 * Renders each ThemeItem as a preview card in item_colorful_theme layouts. The card's frame, check
 * badge and title show whether the item is selected. The preview's background, keypad, side
 * buttons, header and icon take the ThemePreset's colors. Every color and visibility property
 * touched in the bind is assigned on every call, so a recycled holder keeps none of the theme it
 * showed before. The fields are not set in a constructor and must be assigned before the list is
 * displayed.
 */
package app.calculator.ui;

import camera.internal.SelectionListener;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obvevio.apps.calculatoractions.CalculatorThemesActivity;
import obvevio.apps.calculatoractions.R;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;


import models.ThemeItem;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeAdapter extends RecyclerView.Adapter {

    public ArrayList items;
    public CalculatorThemesActivity activity;
    /**
     * Stroke widths in pixels for the selected and unselected card frames.
     */
    public int selectedStrokeWidth;
    public int strokeWidth;
    public SelectionListener listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_colorful_theme, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        CalculatorThemesActivity activity = this.activity;
        ThemeItem item = (ThemeItem) this.items.get(i);
        ThemePreset theme = item.theme;
        // Selection drives the check badge's visibility and the frame, badge and title colors:
        // colorPrimary2 when selected, colorOutline otherwise.
        themeViewHolder.checkCard.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        String title = theme.label;
        int nameColor = theme.textColor;
        int[] backgroundColors = theme.gradientColors;
        GradientDrawable.Orientation orientation = theme.gradientOrientation;
        int buttonColor = theme.keypadCardColor;
        int buttonTextColor = theme.keypadTextColor;
        int sideColor = theme.wideCardColor;
        int sideTextColor = theme.wideTextColor;
        int accentColor = theme.accentColor;
        int accentTextColor = theme.headerColor;
        themeViewHolder.titleLabel.setText(title);
        themeViewHolder.card.setStrokeColor(activity.getColor(item.selected ? R.color.colorPrimary2 : R.color.colorOutline));
        themeViewHolder.card.setStrokeWidth(item.selected ? selectedStrokeWidth : strokeWidth);
        themeViewHolder.checkCard.setCardBackgroundColor(activity.getColor(item.selected ? R.color.colorPrimary2 : R.color.colorOutline));
        themeViewHolder.titleLabel.setTextColor(item.selected ? activity.getColor(R.color.colorPrimary2) : activity.getColor(R.color.colorOutline));
        // Only the name text's color comes from the theme; its text is not set here.
        themeViewHolder.nameText.setTextColor(nameColor);
        // A null orientation means a flat background from the first gradient color, so
        // gradientColors needs at least one entry. Otherwise all the colors form a
        // GradientDrawable along that orientation.
        if (orientation == null) {
            themeViewHolder.layout.setBackgroundColor(backgroundColors[0]);
        } else {
            themeViewHolder.layout.setBackground(new GradientDrawable(orientation, backgroundColors));
        }
        // All ten keypad views get the same colors, so their order in this array has no effect.
        MaterialTextView[] buttonViews = new MaterialTextView[10];
        MaterialTextView button10Text = themeViewHolder.button10Text;
        MaterialTextView button7Text = themeViewHolder.button7Text;
        MaterialTextView button8Text = themeViewHolder.button8Text;
        MaterialTextView button9Text = themeViewHolder.button9Text;
        MaterialTextView button4Text = themeViewHolder.button4Text;
        MaterialTextView button5Text = themeViewHolder.button5Text;
        MaterialTextView button6Text = themeViewHolder.button6Text;
        MaterialTextView button1Text = themeViewHolder.button1Text;
        MaterialTextView button2Text = themeViewHolder.button2Text;
        MaterialTextView button3Text = themeViewHolder.button3Text;
        buttonViews[0] = button10Text;
        buttonViews[1] = button7Text;
        buttonViews[2] = button8Text;
        buttonViews[3] = button9Text;
        buttonViews[4] = button4Text;
        buttonViews[5] = button5Text;
        buttonViews[6] = button6Text;
        buttonViews[7] = button1Text;
        buttonViews[8] = button2Text;
        buttonViews[9] = button3Text;
        // Seven side buttons plus the summary text share the side colors. Side button F is left
        // out here and painted separately below.
        MaterialTextView[] sideButtons = new MaterialTextView[8];
        MaterialTextView textB = themeViewHolder.sideTextB;
        MaterialTextView textC = themeViewHolder.sideTextC;
        MaterialTextView textH = themeViewHolder.sideTextH;
        MaterialTextView textD = themeViewHolder.sideTextD;
        MaterialTextView textE = themeViewHolder.sideTextE;
        MaterialTextView textA = themeViewHolder.sideTextA;
        MaterialTextView textG = themeViewHolder.sideTextG;
        MaterialTextView summaryText = themeViewHolder.summaryText;
        sideButtons[0] = textB;
        sideButtons[1] = textC;
        sideButtons[2] = textH;
        sideButtons[3] = textD;
        sideButtons[4] = textE;
        sideButtons[5] = textA;
        sideButtons[6] = textG;
        sideButtons[7] = summaryText;
        // The loop bounds match the array sizes, 10 and 8, so adding a view means growing both the
        // array and its bound.
        for (int i9 = 0; i9 < 10; i9++) {
            buttonViews[i9].setBackgroundColor(buttonColor);
            buttonViews[i9].setTextColor(buttonTextColor);
        }
        for (int i10 = 0; i10 < 8; i10++) {
            sideButtons[i10].setBackgroundColor(sideColor);
            sideButtons[i10].setTextColor(sideTextColor);
        }
        // The accent color tints the preview icon and fills the header, whose text takes the
        // theme's headerColor.
        themeViewHolder.previewIcon.setColorFilter(accentColor);
        themeViewHolder.headerText.setBackgroundColor(accentColor);
        themeViewHolder.headerText.setTextColor(accentTextColor);
        // This side button shows the inverted side colors
        themeViewHolder.sideTextF.setBackgroundColor(sideTextColor);
        themeViewHolder.sideTextF.setTextColor(sideColor);
    }
}

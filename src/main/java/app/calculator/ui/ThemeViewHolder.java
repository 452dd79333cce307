/*
 * Looks up and keeps every view of one theme preview card, so ThemeAdapter's bind can color them
 * without repeated lookups. It also sets a ClickListener on the header layout. The holder only
 * stores views; all coloring and selection state comes from the bind.
 */
package app.calculator.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.calc.listeners.ClickListener;

import obvevio.apps.calculatoractions.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {

    public final ThemeAdapter adapter;
    public final MaterialCardView card;
    public final LinearLayoutCompat layout;
    public final MaterialTextView nameText;
    /**
     * Painted with the side colors, together with side views A to E, G and H.
     */
    public final MaterialTextView summaryText;
    /**
     * Filled with the accent color, with its text in the theme's headerColor.
     */
    public final MaterialTextView headerText;
    /**
     * Ten keypad views, all of which the bind paints with the keypad colors.
     */
    public final MaterialTextView button1Text;
    public final MaterialTextView button2Text;
    public final MaterialTextView button3Text;
    public final MaterialTextView button4Text;
    public final MaterialTextView button5Text;
    public final MaterialTextView button6Text;
    public final MaterialTextView button7Text;
    public final MaterialTextView button8Text;
    public final MaterialTextView button9Text;
    public final MaterialTextView button10Text;
    /**
     * Side views A to H: the bind paints seven with the side colors and F with the two colors
     * swapped.
     */
    public final MaterialTextView sideTextA;
    public final MaterialTextView sideTextB;
    public final MaterialTextView sideTextC;
    public final MaterialTextView sideTextD;
    public final MaterialTextView sideTextE;
    public final MaterialTextView sideTextF;
    public final MaterialTextView sideTextG;
    public final MaterialTextView sideTextH;
    /**
     * Shown only for the selected theme and tinted with the selection color.
     */
    public final MaterialCardView checkCard;
    public final MaterialTextView titleLabel;
    /**
     * Found by the id data; the bind tints it with the accent color.
     */
    public final AppCompatImageView previewIcon;

    public ThemeViewHolder(ThemeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The header layout is needed only for its click listener, built with code 2 and this
        // holder, and is not stored.
        LinearLayoutCompat headerLayout = view.findViewById(R.id.header);
        this.card = view.findViewById(R.id.card);
        this.layout = view.findViewById(R.id.layout);
        this.nameText = view.findViewById(R.id.name);
        this.summaryText = view.findViewById(R.id.summary);
        this.headerText = view.findViewById(R.id.text_header);
        this.button1Text = view.findViewById(R.id.text_button_1);
        this.button2Text = view.findViewById(R.id.text_button_2);
        this.button3Text = view.findViewById(R.id.text_button_3);
        this.button4Text = view.findViewById(R.id.text_button_4);
        this.button5Text = view.findViewById(R.id.text_button_5);
        this.button6Text = view.findViewById(R.id.text_button_6);
        this.button7Text = view.findViewById(R.id.text_button_7);
        this.button8Text = view.findViewById(R.id.text_button_8);
        this.button9Text = view.findViewById(R.id.text_button_9);
        this.button10Text = view.findViewById(R.id.text_button_10);
        this.sideTextA = view.findViewById(R.id.text_side_btn_a);
        this.sideTextB = view.findViewById(R.id.text_side_btn_b);
        this.sideTextC = view.findViewById(R.id.text_side_btn_c);
        this.sideTextD = view.findViewById(R.id.text_side_btn_d);
        this.sideTextE = view.findViewById(R.id.text_side_btn_e);
        this.sideTextF = view.findViewById(R.id.text_side_btn_f);
        this.sideTextG = view.findViewById(R.id.text_side_btn_g);
        this.sideTextH = view.findViewById(R.id.text_side_btn_h);
        this.checkCard = view.findViewById(R.id.check_card);
        this.titleLabel = view.findViewById(R.id.theme_title);
        this.previewIcon = view.findViewById(R.id.data);
        headerLayout.setOnClickListener(new ClickListener(2, this));
    }
}

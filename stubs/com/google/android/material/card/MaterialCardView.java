// Stand-in for Material MaterialCardView: a FrameLayout drawn as a rounded card with a fill colour
// and an optional stroke.
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();
    private int cardBackgroundColor = 0xFFFFFFFF;
    private int strokeColor;
    private int strokeWidth;
    private float radius;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable given = getBackground();
        if (given instanceof ColorDrawable) {
            cardBackgroundColor = ((ColorDrawable) given).getColor();
        }
        // A tint from the layout is the card colour; the card draws it itself so that
        // setCardBackgroundColor stays visible.
        ColorStateList tint = getBackgroundTintList();
        if (tint != null) {
            cardBackgroundColor = tint.getDefaultColor();
            setBackgroundTintList(null);
        }
        // The corner radius is fixed at 12dp here, and layout attributes such as cardCornerRadius
        // are ignored, unlike Material, which reads the radius from the attributes and the theme.
        radius = 12 * context.getResources().getDisplayMetrics().density;
        card.setShape(GradientDrawable.RECTANGLE);
        card.setCornerRadius(radius);
        card.setColor(cardBackgroundColor);
        if (given == null || given instanceof ColorDrawable) {
            setBackground(card);
        }
        setClickable(true);
    }

    public void setCardBackgroundColor(int color) {
        cardBackgroundColor = color;
        card.setColor(color);
        setBackground(card);
    }

    public void setCardBackgroundColor(ColorStateList color) {
        setCardBackgroundColor(color == null ? 0 : color.getDefaultColor());
    }

    public ColorStateList getCardBackgroundColor() {
        return ColorStateList.valueOf(cardBackgroundColor);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        card.setStroke(strokeWidth, strokeColor);
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        card.setStroke(strokeWidth, strokeColor);
        invalidate();
    }
}

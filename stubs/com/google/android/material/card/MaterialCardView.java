// Stand-in for Material Components (com.google.android.material.card.MaterialCardView): a CardView with a stroke.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView implements android.widget.Checkable {
    private int strokeColor;
    private int strokeWidth;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    private boolean checkable;
    private boolean checked;
    private android.graphics.drawable.Drawable checkedIcon;

    /** Whether setChecked and toggle may check the card. */
    public boolean isCheckable() {
        return checkable;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Checks or unchecks the card through toggle, as the library does; one that is not checkable, or is disabled, stays as it is. */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            toggle();
        }
    }

    /** Told each time the card's checked state changes. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialCardView card, boolean isChecked);
    }

    private OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public void toggle() {
        if (checkable && isEnabled()) {
            checked = !checked;
            refreshDrawableState();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, checked);
            }
        }
    }

    /** The icon shown on a checked card. */
    public android.graphics.drawable.Drawable getCheckedIcon() {
        return checkedIcon;
    }

    public void setCheckedIcon(android.graphics.drawable.Drawable checkedIcon) {
        this.checkedIcon = checkedIcon;
    }

    private android.content.res.ColorStateList cardForegroundColor;

    /** The colour laid over the card's content (null: none). */
    public android.content.res.ColorStateList getCardForegroundColor() {
        return cardForegroundColor;
    }

    public void setCardForegroundColor(android.content.res.ColorStateList cardForegroundColor) {
        this.cardForegroundColor = cardForegroundColor;
        invalidate();
    }
}

// Stand-in for Material Components (com.google.android.material.button.MaterialButton): an AppCompatButton.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private android.graphics.drawable.Drawable icon;
    private android.content.res.ColorStateList iconTint;
    private android.content.res.ColorStateList strokeColor;

    /** The icon, drawn at the start of the text and tinted with the icon tint. */
    public void setIcon(android.graphics.drawable.Drawable icon) {
        this.icon = icon == null ? null : icon.mutate();
        if (this.icon != null && iconTint != null) {
            this.icon.setTintList(iconTint);
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(this.icon, null, null, null);
    }

    public android.graphics.drawable.Drawable getIcon() {
        return icon;
    }

    public void setIconTintResource(int colorRes) {
        iconTint = getContext().getColorStateList(colorRes);
        setIcon(icon);
    }

    public android.content.res.ColorStateList getIconTint() {
        return iconTint;
    }

    public void setStrokeColorResource(int colorRes) {
        strokeColor = getContext().getColorStateList(colorRes);
    }

    public android.content.res.ColorStateList getStrokeColor() {
        return strokeColor;
    }

    private int strokeWidth;

    /** The outline's colour (null: none). */
    public void setStrokeColor(android.content.res.ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    /** The outline's width in pixels (0: none). */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}

/*
 * Drawable that draws a close "X" tinted with the primary color from HyprColorConfig, centered in
 * the canvas. Each of the four constructors ignores attributes and styles and calls init. init
 * creates the color config and this object's own copy of the close drawable. draw places the X in
 * the central box from 3/10 to 7/10 of each dimension. getOpacity returns a constant, and setAlpha
 * and setColorFilter do not change how the X is drawn.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.icons;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.uiadapter.ui.config.HyprColorConfig;

@Keep
public final class ToolbarCancel
extends Drawable {
    // Counter pair: evenCounter only ever holds even values and oddCounter odd ones,
    // so the guarded throwing branches are never taken.
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    private Drawable closeDrawable;
    private HyprColorConfig colorConfig;

    public ToolbarCancel(Context context) {
        this.init(context);
    }

    @TargetApi(value=21)
    private void init(Context context) {
        // The color config is created before the try, so it exists even when the drawable load
        // fails and closeDrawable stays null.
        this.colorConfig = new HyprColorConfig(context);
        try {
            // context.getDrawable requires API 21, matching the TargetApi annotation. mutate()
            // keeps this object's tint from recoloring other users of the resource.
            Drawable drawable = context.getDrawable(R.drawable.hypr_common_icon_close_x);
            this.closeDrawable = drawable.mutate().getConstantState().newDrawable();
            int step = oddCounter + 61;
            evenCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 1 / 0;
            }
            return;
        }
        catch (NullPointerException nullPointerException) {
            return;
        }
    }

    public ToolbarCancel(Context context, AttributeSet attributeSet) {
        this.init(context);
    }

    public ToolbarCancel(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.init(context);
    }

    public ToolbarCancel(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.init(context);
    }

    @Override
    @SuppressLint(value={"CanvasSize"})
    @TargetApi(value=21)
    public final void draw(Canvas canvas) {
        Drawable drawable = this.closeDrawable;
        if (drawable != null) {
            // The tint is reapplied from the config each time draw runs, using its current primary
            // color.
            drawable.setTint(this.colorConfig.getPrimaryColor());
            // The box is symmetric about the center. A 100x100 canvas gives 30..70 on both axes, a
            // 40x40 square. A 200x100 canvas gives 60..140 across by 30..70 down, so the X
            // stretches with the canvas shape.
            this.closeDrawable.setBounds(canvas.getWidth() * 3 / 10, canvas.getHeight() * 3 / 10, canvas.getWidth() * 7 / 10, canvas.getHeight() * 7 / 10);
            this.closeDrawable.draw(canvas);
            int step = evenCounter + 31;
            oddCounter = step % 128;
            int parity = step % 2;
        }
        int step = oddCounter + 83;
        evenCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final int getOpacity() {
        int step = oddCounter + 41;
        int wrapped = evenCounter = step % 128;
        int parity = step % 2;
        int next = wrapped + 21;
        oddCounter = next % 128;
        int nextParity = next % 2;
        return -1;
    }

    @Override
    public final void setAlpha(int alpha) {
        int step = evenCounter + 77;
        oddCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        int step = evenCounter + 107;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
}

/*
 * Drawable, not a View, that draws a back arrow tinted with the primary color from
 * HyprColorConfig. All four constructors ignore the attributes and styles and call init. init
 * builds the color config and a private copy of the arrow drawable from the Context. draw places
 * the arrow in a fixed box relative to the canvas size. getOpacity reports a constant, and
 * setAlpha and setColorFilter do not change how the arrow is drawn.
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
public final class ToolbarBack
extends Drawable {
    // Counter pair: evenCounter only ever holds even values and oddCounter odd ones,
    // so the guarded throwing branches are never taken.
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    private Drawable arrowDrawable;
    private HyprColorConfig colorConfig;

    public ToolbarBack(Context context) {
        this.init(context);
    }

    /**
     * context.getDrawable needs API 21, hence the TargetApi annotation. A NullPointerException
     * from a missing drawable or constant state leaves arrowDrawable null, and draw then paints
     * nothing. colorConfig is assigned before the try, so it is set either way.
     */
    @TargetApi(value=21)
    private void init(Context context) {
        this.colorConfig = new HyprColorConfig(context);
        try {
            Drawable drawable = context.getDrawable(R.drawable.hypr_common_icon_arrow_back);
            this.arrowDrawable = drawable.mutate().getConstantState().newDrawable();
        }
        catch (NullPointerException nullPointerException) {
            return;
        }
        int step = evenCounter + 79;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public ToolbarBack(Context context, AttributeSet attributeSet) {
        this.init(context);
    }

    public ToolbarBack(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.init(context);
    }

    public ToolbarBack(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.init(context);
    }

    @Override
    @SuppressLint(value={"CanvasSize"})
    @TargetApi(value=21)
    public final void draw(Canvas canvas) {
        Drawable drawable = this.arrowDrawable;
        if (drawable != null) {
            int step = evenCounter + 97;
            oddCounter = step % 128;
            int parity = step % 2;
            // The primary color is read from the config on every draw rather than cached in this
            // object.
            drawable.setTint(this.colorConfig.getPrimaryColor());
            // The box runs from the horizontal middle to 7/10 of the width, and from 3/10 to 7/10
            // of the height. On a 100x100 canvas that is left 50, top 30, right 70, bottom 70: a
            // 20x40 area just right of center.
            this.arrowDrawable.setBounds(canvas.getWidth() / 2, canvas.getHeight() * 3 / 10, canvas.getWidth() * 7 / 10, canvas.getHeight() * 7 / 10);
            this.arrowDrawable.draw(canvas);
            int next = oddCounter + 75;
            evenCounter = next % 128;
            int nextParity = next % 2;
        }
    }

    @Override
    public final int getOpacity() {
        int step = evenCounter + 51;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 96 / 0;
        }
        // Returns -1 whether or not the arrow drawable loaded.
        return -1;
    }

    @Override
    public final void setAlpha(int alpha) {
        int step = oddCounter + 67;
        evenCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        int step = oddCounter + 89;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
}

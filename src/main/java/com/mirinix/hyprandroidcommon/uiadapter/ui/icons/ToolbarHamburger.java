/*
 * Drawable that draws a hamburger-menu icon tinted with the primary color from HyprColorConfig.
 * Every constructor ignores attributes and styles and calls init. init creates the color config
 * and loads this object's own mutable copy of the hamburger drawable. draw sets the tint and a
 * centered box on each call, then draws. If loading failed, the drawable is null and draw returns
 * without painting. getOpacity returns a constant, and setAlpha and setColorFilter do not change
 * how the icon is drawn.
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
public final class ToolbarHamburger
extends Drawable {
    // Counter pair: evenCounter only ever holds even values and oddCounter odd ones,
    // so the guarded throwing branches are never taken.
    private static int oddCounter = 1;
    private static int evenCounter = 0;
    private HyprColorConfig colorConfig;
    private Drawable hamburgerDrawable;

    public ToolbarHamburger(Context context) {
        this.init(context);
    }

    @TargetApi(value=21)
    private void init(Context context) {
        // The config is built first so it is available even if the drawable load below throws. A
        // NullPointerException from context.getDrawable or getConstantState leaves
        // hamburgerDrawable null.
        this.colorConfig = new HyprColorConfig(context);
        try {
            Drawable drawable = context.getDrawable(R.drawable.hypr_common_icon_hamburger);
            this.hamburgerDrawable = drawable.mutate().getConstantState().newDrawable();
        }
        catch (NullPointerException nullPointerException) {
            return;
        }
        int step = evenCounter + 73;
        oddCounter = step % 128;
        int parity = step % 2;
    }

    public ToolbarHamburger(Context context, AttributeSet attributeSet) {
        this.init(context);
    }

    public ToolbarHamburger(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.init(context);
    }

    public ToolbarHamburger(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        this.init(context);
    }

    @Override
    @SuppressLint(value={"CanvasSize"})
    @TargetApi(value=21)
    public final void draw(Canvas canvas) {
        int step = evenCounter + 29;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            Drawable drawable = this.hamburgerDrawable;
            int trap = 71 / 0;
            if (drawable == null) {
                int next = evenCounter + 55;
                oddCounter = next % 128;
                int parity = next % 2;
                return;
            }
        } else if (this.hamburgerDrawable == null) {
            int next = evenCounter + 55;
            oddCounter = next % 128;
            int parity = next % 2;
            return;
        }
        // The tint is read from the config on every draw, so it always uses the config's current
        // primary color.
        this.hamburgerDrawable.setTint(this.colorConfig.getPrimaryColor());
        // The bounds are left 6/25, top 8/25 (the shift by 3 multiplies by 8), right 19/25 and
        // bottom 17/25. On a 100x100 canvas this is 24, 32, 76, 68: a 52x36 box, centered because
        // 6+19 and 8+17 both equal 25.
        this.hamburgerDrawable.setBounds(canvas.getWidth() * 6 / 25, (canvas.getHeight() << 3) / 25, canvas.getWidth() * 19 / 25, canvas.getHeight() * 17 / 25);
        this.hamburgerDrawable.draw(canvas);
        int next = evenCounter + 55;
        oddCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public final int getOpacity() {
        int current = oddCounter;
        int step = current + 25;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        current++;
        evenCounter = current % 128;
        int parity = current % 2;
        return -1;
    }

    @Override
    public final void setAlpha(int alpha) {
        int step = evenCounter + 25;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        int step = evenCounter + 99;
        oddCounter = step % 128;
        int parity = step % 2;
    }
}

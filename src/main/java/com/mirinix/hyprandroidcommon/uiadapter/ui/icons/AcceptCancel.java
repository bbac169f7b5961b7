/*
 * Custom View that draws an accent-tinted thin circle outline filling the view, with a close "X"
 * drawn in its middle third. Every constructor loads both drawables once through initDrawables,
 * and onDraw reuses them on every frame. If loading throws a NullPointerException, the fields that
 * were not yet assigned stay null, and onDraw skips whichever drawable is missing instead of
 * failing.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.icons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;

@Keep
public final class AcceptCancel
extends View {
    // Counter pair: evenCounter only ever holds even values and oddCounter odd ones.
    private static int oddCounter = 1;
    private static int evenCounter;
    private Drawable circleDrawable;
    private Drawable closeDrawable;

    public AcceptCancel(Context context) {
        super(context);
        this.initDrawables();
    }

    /**
     * mutate() before newDrawable() gives this view its own drawable state, so the setTint calls
     * in onDraw do not recolor other users of the same resource. Both loads share one try block,
     * so a failure on the circle also leaves the close drawable unset.
     */
    private void initDrawables() {
        int step = oddCounter + 91;
        evenCounter = step % 128;
        int parity = step % 2;
        try {
            this.circleDrawable = this.getResources().getDrawable(R.drawable.hypr_common_icon_circle_outline_thin).mutate().getConstantState().newDrawable();
            this.closeDrawable = this.getResources().getDrawable(R.drawable.hypr_common_icon_close_x).mutate().getConstantState().newDrawable();
        }
        catch (NullPointerException nullPointerException) {
            return;
        }
        int next = evenCounter + 95;
        oddCounter = next % 128;
        int nextParity = next % 2;
    }

    public AcceptCancel(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initDrawables();
    }

    public AcceptCancel(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.initDrawables();
    }

    @Override
    @SuppressLint(value={"ObsoleteSdkInt", "CanvasSize"})
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.circleDrawable;
        if (drawable != null) {
            // The tint is read from the color resource on every draw rather than cached, so each
            // redraw uses the resource's current value.
            drawable.setTint(this.getResources().getColor(R.color.hyprColorAccent));
            this.circleDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            this.circleDrawable.draw(canvas);
        }
        if ((drawable = this.closeDrawable) != null) {
            int step = oddCounter + 55;
            evenCounter = step % 128;
            int parity = step % 2;
            drawable.setTint(this.getResources().getColor(R.color.hyprColorAccent));
            int next = oddCounter + 35;
            evenCounter = next % 128;
            int nextParity = next % 2;
            // The bounds are the middle third of the canvas. On a 90x90 canvas the X spans 30 to
            // 60 on both axes; the left shift by one doubles the width or height before dividing
            // by three.
            this.closeDrawable.setBounds(canvas.getWidth() / 3, canvas.getHeight() / 3, (canvas.getWidth() << 1) / 3, (canvas.getHeight() << 1) / 3);
            this.closeDrawable.draw(canvas);
        }
    }
}

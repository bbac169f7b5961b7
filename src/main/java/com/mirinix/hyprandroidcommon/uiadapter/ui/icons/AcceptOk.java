/*
 * Custom View that draws a circular outline with the localized "OK" string centered in it, both in
 * one color. That color starts as the black color resource and can be replaced with setColor. init
 * runs from every constructor: it sets the color, creates the paint and makes this view's own copy
 * of the circle drawable. onDraw stretches the circle to the whole canvas and sizes the text to
 * 30% of the canvas width. If the drawable load fails, circleDrawable stays null and only the text
 * is drawn.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.icons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;

@Keep
public class AcceptOk
extends View {
    // Counter pair: evenCounter only ever holds even values and oddCounter odd ones,
    // so the guarded throwing branch is never taken.
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    private Drawable circleDrawable;
    private int color;
    private Paint paint;

    public AcceptOk(Context context) {
        super(context);
        this.init();
    }

    /**
     * init is public, so calling it again resets the color to black and replaces the paint and
     * drawable, discarding any earlier setColor. The paint is created before the try, so onDraw
     * can always use it once init has run.
     */
    public void init() {
        this.color = this.getResources().getColor(R.color.hyprColorBlack);
        this.paint = new Paint(65);
        try {
            Drawable drawable = this.getResources().getDrawable(R.drawable.hypr_common_icon_circle_outline);
            this.circleDrawable = drawable.mutate().getConstantState().newDrawable();
        }
        catch (NullPointerException nullPointerException) {
            return;
        }
        int step = evenCounter + 67;
        oddCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public AcceptOk(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init();
    }

    public AcceptOk(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init();
    }

    @Override
    @SuppressLint(value={"ObsoleteSdkInt", "CanvasSize"})
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.circleDrawable;
        if (drawable != null) {
            int step = oddCounter + 39;
            evenCounter = step % 128;
            int parity = step % 2;
            drawable.setTint(this.color);
            int next = evenCounter + 15;
            oddCounter = next % 128;
            int nextParity = next % 2;
            this.circleDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            this.circleDrawable.draw(canvas);
            int last = oddCounter + 49;
            evenCounter = last % 128;
            int lastParity = last % 2;
        }
        this.paint.setTextAlign(Paint.Align.CENTER);
        // The text size follows the canvas width: a 200px-wide view gets 60px text.
        this.paint.setTextSize(canvas.getWidth() * 0.3F);
        this.paint.setColor(this.color);
        int x = canvas.getWidth() / 2;
        int y = canvas.getHeight() / 2;
        float descent = this.paint.descent();
        // ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down to center the glyphs vertically. For example, ascent -46 and descent 12 on
        // a 200px-high canvas give y = 100 - (-34 / 2) = 117.
        y -= (int)(this.paint.ascent() + descent) / 2;
        // The label is fetched from the string resource on every draw, so it follows the current
        // locale.
        canvas.drawText(this.getResources().getText(R.string.hypr_ok).toString(), x, y, this.paint);
        int step = evenCounter + 53;
        oddCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * setColor only stores the value and does not call invalidate, so the new color appears on the
     * next redraw.
     */
    public void setColor(int color) {
        int step = oddCounter + 99;
        int wrapped = evenCounter = step % 128;
        int parity = step % 2;
        this.color = color;
        int next = wrapped + 67;
        oddCounter = next % 128;
        int nextParity = next % 2;
    }
}

/*
 * Paints key labels and the backspace icon on top of the standard keyboard rendering, all in one
 * text color taken from a color resource and replaceable through setTextColor. Labelled keys get
 * centred text sized to half the key height; an unlabelled delete key gets the backspace drawable
 * scaled to a quarter of the key height, keeping its proportions.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.views.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.R;

@Keep
public class HyprKeyboardView extends KeyboardView {

    /**
     * Read on every onDraw, so a new value from setTextColor shows on the next redraw.
     */
    private int textColor;

    public HyprKeyboardView(final Context context, final AttributeSet attrs){
        super(context, attrs);

        textColor = getResources().getColor(R.color.hyprColorKeyboardText);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(final Canvas canvas){
        // The base class draws first so the labels and icon below are painted over it.
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);

        // Backspace image for bacspace key
        Drawable dIcon = getResources().getDrawable(R.drawable.hypr_common_backspace);

        // Height to width ratio of the backspace image, used to keep its proportions when resized
        double mbs = ((double)dIcon.getIntrinsicHeight()) /
                (double) dIcon.getIntrinsicWidth();

        for (Keyboard.Key key : getKeyboard().getKeys()) {

            final float keyHeightPx = key.height;
            final float keyWidthPx = key.width;

            if (key.label != null) {
                paint.setTextSize(keyHeightPx / 2f);

                // The baseline sits a third of the text size below the key's middle so the glyphs
                // look vertically centred, e.g. y 0, height 60: size 30, baseline 0 + 30 + 10 =
                // 40.
                final float y = key.y + (keyHeightPx / 2f) + (paint.getTextSize() / 3f);
                canvas.drawText(key.label.toString(), key.x + keyWidthPx / 2f, (int) y, paint);

            }
            else if (key.codes[0] == Keyboard.KEYCODE_DELETE){
                // Height for backspace image is taken as 25% the total height of key
                double hIcon = key.height / 4.0;
                // Width is the calc. height divided by the ratio
                double wIcon = hIcon / mbs;

                // E.g. height 80 gives hIcon 20; a 48x24 icon has ratio 0.5, so wIcon is 40,
                // centred on the key.
                dIcon.setBounds(
                        (int) (key.x + key.width / 2 - wIcon / 2f),
                        (int) (key.y + key.height / 2 - hIcon / 2f),
                        (int) (key.x + keyWidthPx / 2f + wIcon / 2f),
                        (int) (key.y + keyHeightPx / 2f + hIcon / 2f));

                // SRC_ATOP keeps the icon's shape and alpha but replaces its colours with
                // textColor.
                dIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
                dIcon.draw(canvas);
            }
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}

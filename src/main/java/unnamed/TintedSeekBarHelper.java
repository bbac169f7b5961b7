/*
 * Adds tick marks to a SeekBar on top of ProgressBarHelper. applyStyle reads the thumb, the
 * tick-mark drawable and the tick tint list and tint mode from styled attributes. applyTickTint
 * applies the stored tint to a mutated, wrapped copy of the drawable, and mutate keeps the tint
 * from reaching other users of the same drawable. drawTicks paints the drawable at every step of
 * the bar.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

public final class TintedSeekBarHelper extends ProgressBarHelper {
    public final SeekBar seekBar;

    public ColorStateList tickTintList = null;

    public PorterDuff.Mode tickTintMode = null;

    /**
     * These flags record that the style gave a tint attribute, separately from its value, so
     * applyTickTint changes the tint only when one was specified.
     */
    public boolean hasTickTint = false;

    public boolean hasTickTintMode = false;

    public Drawable tickMark;

    public TintedSeekBarHelper(SeekBar view) {
        super(view);
        this.seekBar = view;
    }

    @Override
    public final void applyStyle(AttributeSet attributeSet, int defStyle) {
        // The base progress-bar styling is applied first, then the seek-bar attributes.
        super.applyStyle(attributeSet, defStyle);
        Context context = seekBar.getContext();
        int[] seekBarAndroidViewStyleable = StyleableAttrs.seekBar;
        TintTypedArray tintSeekBar = TintTypedArray.obtainStyledAttributes(
                context,
                attributeSet,
                seekBarAndroidViewStyleable,
                defStyle);
        ContentSender.AttributeSaver.saveAttributeData(
                seekBar, seekBar.getContext(), seekBarAndroidViewStyleable, attributeSet, tintSeekBar.wrapped, defStyle, 0);

        // Only a thumb that is present replaces the current one; otherwise the existing thumb is
        // kept.
        Drawable thumb = tintSeekBar.getDrawableIfKnown(0);
        if (thumb != null) {
            seekBar.setThumb(thumb);
        }

        Drawable newTickMark =
                tintSeekBar.getDrawable(1);
        // The old tick mark is unhooked so that it no longer invalidates this seek bar.
        if (tickMark != null) {
            tickMark.setCallback(null);
        }
        tickMark = newTickMark;
        if (newTickMark != null) {
            // With the seek bar as its callback, the drawable's invalidations redraw the bar;
            // copying the layout direction and drawable state keeps RTL and state visuals right.
            newTickMark.setCallback(seekBar);
            DrawableTint.setLayoutDirection(
                    newTickMark, seekBar.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(seekBar.getDrawableState());
            }
            // This pass uses the tint fields from before this style was read; the call at the end
            // applies the newly parsed values.
            applyTickTint();
        }
        seekBar.invalidate();

        TypedArray a = tintSeekBar.wrapped;

        if (a.hasValue(3)) {
            tickTintMode =
                    DrawableStates.parseTintMode(
                            a.getInt(3, -1), tickTintMode);
            hasTickTintMode = true;
        }

        if (a.hasValue(2)) {
            tickTintList = tintSeekBar.getColorStateList(2);
            hasTickTint = true;
        }

        // Recycled once all attributes have been read; the TypedArray must not be used after this.
        tintSeekBar.recycle();

        applyTickTint();
    }


    public final void applyTickTint() {
        // With no tick mark, or with neither tint attribute given, the drawable is left as it is.
        if (tickMark != null && (hasTickTint || hasTickTintMode)) {
            tickMark = DrawableTint.wrap(tickMark.mutate());
            if (hasTickTint) {
                DrawableTint.setTintList(tickMark, tickTintList);
            }
            if (hasTickTintMode) {
                DrawableTint.setTintMode(tickMark, tickTintMode);
            }
            if (tickMark.isStateful()) {
                tickMark.setState(seekBar.getDrawableState());
            }
        }
    }

    public final void drawTicks(Canvas canvas) {
        if (tickMark != null) {
            int max = seekBar.getMax();
            // A max of 0 or 1 draws no ticks.
            if (max > 1) {
                int w = tickMark.getIntrinsicWidth();
                int h = tickMark.getIntrinsicHeight();
                // A negative intrinsic size, which means the drawable has no fixed size, falls
                // back to a half-size of 1, giving a 2x2 box.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                // Draw a tick mark on the left most and right most parts of the seek bar, as well
                // as a tick mark for every stop along the way.
                tickMark.setBounds(-halfW, -halfH, halfW, halfH);
                // Spacing is the padded width divided by max; for example, width 500, padding 25
                // each side and max 10 give 45 px, so 11 ticks are drawn from the left padding to
                // the right padding.
                float spacing = ((float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar
                        .getPaddingRight())) / max;
                // Save and restoreToCount undo the translations, so later drawing on this canvas
                // is not shifted.
                int saveCount = canvas.save();
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                for (int i = 0; i <= max; i++) {
                    tickMark.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }


}

/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables so that bitmap content is drawn as
 * horizontally repeating rounded shapes. applyStyle reads the two style attributes, rebuilds an
 * AnimationDrawable frame by frame, and passes the progress drawable to tileDrawable. tileDrawable
 * recurses through wrapped and layer drawables and replaces each bitmap leaf. The first bitmap it
 * meets is kept in firstBitmap across calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.WrappedDrawable;

/**
 * Applies tiled indeterminate and progress drawables from the style attributes to a progress bar.
 */
public class ProgressBarHelper {
    public final ProgressBar progressBar;
    /**
     * Set from the first BitmapDrawable that tileDrawable reaches and never replaced after that,
     * even by later applyStyle calls.
     */
    public Bitmap firstBitmap;

    /**
     * The positions in this array, 0 for indeterminate and 1 for progress, are the indices later
     * passed to getDrawableIfKnown.
     */
    public static final int[] DRAWABLE_ATTRS = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    public ProgressBarHelper (ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle (AttributeSet attrs, int defStyleAttr) {
        final ProgressBar pb = progressBar;
        TintTypedArray tintTypedArray = TintTypedArray.obtainStyledAttributes(
                pb.getContext(),
                attrs,
                DRAWABLE_ATTRS,
                defStyleAttr
        );

        final Drawable indeterminateDrawable = tintTypedArray.getDrawableIfKnown(0);
        // When no drawable comes back, the bar keeps its current indeterminate drawable.
        if (indeterminateDrawable != null) {
            final Drawable drawable;
            if (indeterminateDrawable instanceof AnimationDrawable) {
                final AnimationDrawable animationDrawable = (AnimationDrawable) indeterminateDrawable;
                final int N = animationDrawable.getNumberOfFrames();
                final AnimationDrawable newDrawable = new AnimationDrawable();
                newDrawable.setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < N; i++) {
                    // Frames are tiled with clip on and then set to level 10000, the full
                    // ClipDrawable level. Each frame therefore shows its whole width instead of
                    // being clipped to nothing at level 0.
                    Drawable frame = tileDrawable(animationDrawable.getFrame(i), true);
                    frame.setLevel(10000);
                    newDrawable.addFrame(frame, animationDrawable.getDuration(i));
                }
                newDrawable.setLevel(10000);
                drawable = newDrawable;
            } else {
                // An indeterminate drawable that is not an AnimationDrawable is set as it is, with
                // no tiling.
                drawable = indeterminateDrawable;
            }
            pb.setIndeterminateDrawable(drawable);
        }

        final Drawable progressDrawable = tintTypedArray.getDrawableIfKnown(1);
        if (progressDrawable != null) {
            // Clip is off at the top level. Inside a LayerDrawable, only the progress layers get
            // clipped, and a bare bitmap here becomes an unclipped shape.
            pb.setProgressDrawable(tileDrawable(progressDrawable, false));
        }
        // Recycle only after both drawables have been read, because each read goes through the
        // typed array.
        tintTypedArray.recycle();
    }

    /**
     * Converts a drawable to a tiled version of itself. It will recursively
     * traverse wrapped and layer drawables.
     */
    public final Drawable tileDrawable(Drawable drawable, boolean clip) {
        // A wrapped drawable is changed in place: its inner drawable is replaced, and the same
        // wrapper object falls through to the final return.
        if (drawable instanceof WrappedDrawable) {
            final WrappedDrawable callback = (WrappedDrawable) drawable;
            final Drawable inner = callback.getWrappedDrawable();
            if (inner != null) {
                callback.setWrappedDrawable(tileDrawable(inner, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            final LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            final Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                final int id = background.getId(i);
                // Clip is chosen per layer. Layers with the progress or secondaryProgress id are
                // clipped so their width follows the level, and other layers are not. For example,
                // a background, secondaryProgress and progress layer list gives clip false, true,
                // true.
                outDrawables[i] = tileDrawable(background.getDrawable(i),
                        (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }

            // A new LayerDrawable is built from the replaced layers, so each index then needs its
            // id, gravity, size and insets copied back from the old one.
            final LayerDrawable newBg = new LayerDrawable(outDrawables);

            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
                newBg.setLayerGravity(i, background.getLayerGravity(i));
                newBg.setLayerWidth(i, background.getLayerWidth(i));
                newBg.setLayerHeight(i, background.getLayerHeight(i));
                newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
            }

            return newBg;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();
            if (firstBitmap == null) {
                firstBitmap = tileBitmap;
            }

            // All eight corner radii are 5, so every corner is an equal 5-pixel arc.
            final float[] outerRadii = new float[] {5, 5, 5, 5, 5, 5, 5, 5};
            RoundRectShape r = new RoundRectShape(outerRadii, null, null);
            final ShapeDrawable shapeDrawable = new ShapeDrawable(r);
            shapeDrawable.getPaint().setShader(
                    new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Carries the original drawable's color filter over so that its tint survives the
            // replacement.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            // A horizontal clip from the left edge makes the visible width follow the level. For
            // example, level 5000 shows the left half.
            return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                    ClipDrawable.HORIZONTAL) : shapeDrawable;
        }

        // Drawables of other types, and wrapped drawables once their inner drawable has been
        // replaced, are returned as the same object.
        return drawable;
    }

}

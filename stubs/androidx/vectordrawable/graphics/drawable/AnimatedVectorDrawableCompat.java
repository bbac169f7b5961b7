// Stand-in for AndroidX vectordrawable-animated's AnimatedVectorDrawableCompat: the platform's own
// animated vector drawable (or whatever drawable the resource is) does the drawing and animating.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class AnimatedVectorDrawableCompat extends DrawableWrapper implements Animatable {
    private AnimatedVectorDrawableCompat(Drawable drawable) {
        super(drawable);
    }

    /** The drawable of resId, or null when it cannot be loaded. */
    public static AnimatedVectorDrawableCompat create(Context context, int resId) {
        try {
            Drawable drawable = context.getDrawable(resId);
            return drawable == null ? null : new AnimatedVectorDrawableCompat(drawable);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public void start() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}

/*
 * A process-wide singleton that wraps DrawableManager's instance and, on first creation, installs
 * a TintResourceFactory as that manager's tint delegate. getInstance creates it lazily, and
 * createInstance checks for null again under the class lock, so the instance and the delegate
 * install happen once. applyTint is static and works on the given drawable directly, without going
 * through the singleton.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;

public final class DrawableTintManager {
    public static DrawableTintManager instance;
    /**
     * TintResourceFactory.tintDrawable falls back to this mode when it is given a null mode.
     */
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public DrawableManager tintManager;

    public static synchronized DrawableTintManager getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableManager.getPorterDuffColorFilter(color, mode);
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new DrawableTintManager();
            instance.tintManager = DrawableManager.getInstance();
            DrawableManager drawableManager = instance.tintManager;
            TintResourceFactory delegate = new TintResourceFactory();
            // The delegate is written while holding the manager's own monitor, so the write is
            // ordered with any other code that synchronizes on the same manager.
            synchronized (drawableManager) {
                drawableManager.delegate = delegate;
            }
        }
    }

    public static void applyTint(Drawable drawable, TintSettings tintSettings, int[] stateArray) {
        PorterDuff.Mode mode;
        ColorStateList colorStateList;
        PorterDuff.Mode defaultMode = DrawableManager.DEFAULT_TINT_MODE;
        int[] state = drawable.getState();
        int[] stateSet = DrawableStates.states;
        // Tint is applied only when mutate returns the same object; otherwise the change would
        // land on a copy the caller does not hold, so the method logs and stops.
        if (drawable.mutate() != drawable) {
            Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
            return;
        }
        // Setting an empty state and then the saved one makes a stateful LayerDrawable run its
        // state change again before the filter is set.
        if ((drawable instanceof LayerDrawable) && drawable.isStateful()) {
            drawable.setState(new int[0]);
            drawable.setState(state);
        }
        // With neither flag set, any existing filter is cleared. If only hasTintMode is true, the
        // tint list stays null, so setColorFilter(null) removes the filter rather than tinting.
        if (tintSettings.hasTint || tintSettings.hasTintMode) {
            if (tintSettings.hasTint) {
                colorStateList = tintSettings.tintList;
            } else {
                colorStateList = null;
            }
            if (tintSettings.hasTintMode) {
                mode = tintSettings.tintMode;
            } else {
                mode = DrawableManager.DEFAULT_TINT_MODE;
            }
            // The colour is chosen for stateArray rather than the drawable's own state, with 0 as
            // the fallback when no state in the list matches.
            drawable.setColorFilter((colorStateList == null || mode == null) ? null : DrawableManager.getPorterDuffColorFilter(colorStateList.getColorForState(stateArray, 0), mode));
            return;
        }
        drawable.clearColorFilter();
    }

    public final synchronized Drawable getDrawable(Context context, int resId) {
        return this.tintManager.getDrawable(context, resId);
    }
}

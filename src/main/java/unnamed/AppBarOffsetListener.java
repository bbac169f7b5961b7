package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ShapeDrawable statusDrawable;

    public AppBarOffsetListener(AppBarLayout appBarLayout, ShapeDrawable statusDrawable) {
        this.appBarLayout = appBarLayout;
        this.statusDrawable = statusDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        AppBarLayout appBarLayout = this.appBarLayout;
        // The animator must produce Float values, or the cast throws.
        float toScale = (Float) it.getAnimatedValue(); // the lift's elevation
        statusDrawable.setElevation(toScale);
        Drawable d = appBarLayout.v;
        // Only a shape drawable on the app bar's status bar is raised to the same elevation; other
        // drawables are left alone.
        if (d instanceof ShapeDrawable) {
            ((ShapeDrawable) d).setElevation(toScale);
        }
        // Listeners are notified after both drawables hold the new elevation.
        for (AppBarLayout.f listener : (ArrayList<AppBarLayout.f>) appBarLayout.r) {
            listener.a();
        }
    }
}

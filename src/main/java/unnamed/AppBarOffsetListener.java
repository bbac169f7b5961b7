package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarOffsetListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final StatusBarDrawable statusDrawable;

    public AppBarOffsetListener(AppBarLayout appBarLayout, StatusBarDrawable statusDrawable) {
        this.appBarLayout = appBarLayout;
        this.statusDrawable = statusDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        AppBarLayout appBarLayout = this.appBarLayout;
        // The animator must produce Float values, or the cast throws.
        float toScale = (Float) it.getAnimatedValue(); // animation progress value
        statusDrawable.setProgress(toScale);
        Drawable d = appBarLayout.v;
        // Only a StatusBarDrawable on the app bar is advanced to the same progress; other
        // drawables are left alone.
        if (d instanceof StatusBarDrawable) {
            ((StatusBarDrawable) d).setProgress(toScale);
        }
        // Listeners are notified after both drawables hold the new progress.
        for (AppBarLayout.f listener : (ArrayList<AppBarLayout.f>) appBarLayout.r) {
            listener.a();
        }
    }
}

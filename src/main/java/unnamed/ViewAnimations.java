package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Animations that move views: each step applies the animator's current value to one view. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public interface UpdateStep {
        void onAnimationUpdate(ValueAnimator animator, View view);
    }
}

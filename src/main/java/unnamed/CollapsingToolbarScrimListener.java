/*
 * Applies each frame of a ValueAnimator to a CollapsingToolbarLayout as its scrim alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarScrimListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout layout;
    public CollapsingToolbarScrimListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.layout = collapsingToolbarLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        CollapsingToolbarLayout toolbarLayout = layout;
        final Object animatedValue = valueAnimator.getAnimatedValue();
        // The cast requires an Integer animated value, as from ValueAnimator.ofInt. A float-valued
        // animator makes this cast throw ClassCastException.
        toolbarLayout.setScrimAlpha((int) animatedValue);
    }
}

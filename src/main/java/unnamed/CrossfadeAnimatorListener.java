/*
 * Fades two views from a running animation. Each frame, the animated float is passed together with
 * a two-slot array to RoundingUtils.crossfadeAlphas; slot 0 then sets the start view's alpha and
 * slot 1 the end view's.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

public final class CrossfadeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public CrossfadeAnimatorListener(ActionMenuView actionMenuView, ActionMenuView implementation) {
        this.startView = actionMenuView;
        this.endView = implementation;
        // One array is reused for every frame instead of allocating one per update.
        this.alphas = new float[2];
    }

    public final View startView;
    public final View endView;
    public final float[] alphas;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float[] alphas = this.alphas;
        RoundingUtils.crossfadeAlphas(alphas, alpha);
        View startView = this.startView;
        // Either view may be null, in which case only the other is faded.
        if (startView != null) {
            startView.setAlpha(alphas[0]);
        }
        View endView = this.endView;
        if (endView != null) {
            endView.setAlpha(alphas[1]);
        }
    }
}

/*
 * Resets the sliding view's horizontal offset when an animation ends, then has the host reapply
 * the translation for the stored index at offset zero with the stored flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final SlideHost host;
    public final boolean flag;
    public final int index;

    public AnimationEndListener2(SlideHost settingsScreenView, boolean flag, int index) {
        this.host = settingsScreenView;
        this.flag = flag;
        this.index = index;
    }

    public final void onAnimationEnd(Animator animator) {
        this.host.slidingView.setTranslationX(0.0f);
        this.host.applyTranslation(this.index, 0.0f, this.flag);
    }
}

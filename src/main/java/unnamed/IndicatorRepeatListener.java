/*
 * On each animation repeat, advances the shared PagerState to the next value in its spec, wrapping
 * around, and flags that the cycle changed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorRepeatListener extends AnimatorListenerAdapter {
    public final PagerState host;

    public IndicatorRepeatListener(PagerState state) {
        this.host = state;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
        PagerState ctsPagerState = this.host;
        // With three values, index 2 becomes (2 + 1) % 3 = 0.
        ctsPagerState.cycleIndex = (ctsPagerState.cycleIndex + 1) % ctsPagerState.spec.values.length;
        ctsPagerState.cycleChanged = true;
    }
}

/*
 * When the animation it listens to ends, hides the end icon on the owning delegate's layout.
 * AnimatorListenerAdapter also calls onAnimationEnd after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final ClearTextIconDelegate owner;

    public HideOnEndListener(ClearTextIconDelegate clearTextEndIconDelegate) {
        this.owner = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.endLayout.setEndIconVisible(false);
    }
}

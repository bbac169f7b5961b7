/*
 * Chains two animations: when the watched animator ends, it resets the owning
 * ExposedDropdownDelegate and then starts that delegate's showAnimator, in that order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ExpandAnimationListener extends AnimatorListenerAdapter {
    public final ExposedDropdownDelegate owner;

    public ExpandAnimationListener(ExposedDropdownDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.reset();
        this.owner.showAnimator.start();
    }
}

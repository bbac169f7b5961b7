package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Shows the clear-text icon as its fade-in starts. */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final ClearTextIconDelegate owner;

    public FadeInListener(ClearTextIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        owner.endLayout.setEndIconVisible(true);
    }
}

/*
 * Keeps two animator registries in step with an animator's life: on start the animator joins the
 * owner's currentAnimators, and on end it is removed from both that collection and the ArrayMap
 * given at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.collection.ArrayMap;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {
    public final Transition2 owner;
    public final ArrayMap animators;

    public AnimatorCleanupListener(Transition2 owner, ArrayMap animators) {
        super();
        this.owner = owner;
        this.animators = animators;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.animators.remove(animator);
        this.owner.currentAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.currentAnimators.add(animator);
    }
}

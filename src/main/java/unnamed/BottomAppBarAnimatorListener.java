/*
 * Animator listener tied to one BottomAppBar; when the animation ends it sets that bar's W field
 * to null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar appBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.appBar = bottomAppBar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = BottomAppBar.v0;
        // getClass() throws NullPointerException when appBar is null; apart from that check, the
        // start callback has no effect.
        this.appBar.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = BottomAppBar.v0;
        BottomAppBar bottomAppBar = this.appBar;
        bottomAppBar.getClass();
        bottomAppBar.W = null;
    }
}

/*
 * Animator callback that calls d() on the stored bar when an animation ends. It also fires after a
 * cancel, since cancel ends the animation. Only the bar is stored, not the int argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarDismissListener extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarDismissListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        this.bar = baseTransientBottomBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.d();
    }
}

/*
 * Fades out a snackbar's content while its hide animation runs, then hands control back to the
 * bar. On start, the message view and, if visible, the action view are set fully opaque and
 * animated to transparent over the bar's fade-out duration with the layout's content interpolator.
 * On end the bar's d() runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarHideAnimatorListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    /**
     * The int argument is not stored.
     */
    public SnackbarHideAnimatorListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        super();
        this.bar = baseTransientBottomBar;
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.bar.d();
    }

    @Override  // android.animation.Animator$AnimatorListener
    public final void onAnimationStart(Animator animator) {
        ContentViewCallback contentView = this.bar.contentViewCallback;
        int animationDuration = this.bar.animationFadeOutDuration;
        // The cast expects the content view callback to be a SnackbarContentLayout; any other
        // implementation throws ClassCastException.
        SnackbarContentLayout layout = (SnackbarContentLayout)contentView;
        // Alpha is set to 1 first, so the fade starts from full opacity even if an earlier
        // animation left the view partly faded.
        layout.getMessageView().setAlpha(1f);
        long duration = animationDuration;
        TimeInterpolator interpolator = layout.contentInterpolator;
        // A zero start delay makes the fade begin together with the hide animation.
        ViewPropertyAnimator fadeOut = layout.getMessageView().animate().alpha(0f).setDuration(duration).setInterpolator(interpolator).setStartDelay(0L);
        fadeOut.start();
        // 0 is View.VISIBLE; an invisible or gone action view is not animated.
        if(layout.getActionView().getVisibility() == 0) {
            layout.getActionView().setAlpha(1f);
            layout.getActionView().animate().alpha(0f).setDuration(duration).setInterpolator(interpolator).setStartDelay(0L).start();
        }
    }
}

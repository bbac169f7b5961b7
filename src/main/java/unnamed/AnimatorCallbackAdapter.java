/*
 * Forwards animator lifecycle events to a ConsentActionListener: start calls onDismiss, end calls
 * onCancel, and cancellation calls onConfirm.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    public final ConsentActionListener callbacks;

    public AnimatorCallbackAdapter(ConsentActionListener callbacks,
                                   View view) {
        super();
        this.callbacks = callbacks;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        callbacks.onDismiss();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        callbacks.onCancel();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        callbacks.onConfirm();
    }
}

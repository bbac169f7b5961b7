package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationCallbackListener extends AnimatorListenerAdapter {
    public final CallbackDrawable drawable;

    @Override
    public final void onAnimationStart(final Animator animator) {
        super.onAnimationStart(animator);
        final CallbackDrawable drawable = this.drawable;
        final ArrayList callbacks = drawable.callbacks;
        if (callbacks != null && (drawable.notifying ^ true)) {
            final Iterator<Animatable2Compat.AnimationCallback> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next().b(drawable);
            }
        }
    }

    public AnimationCallbackListener(final CallbackDrawable drawable) {
        this.drawable = drawable;
    }
}

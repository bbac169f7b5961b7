package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** The animator of one view's properties. */
public final class TintStateHolder {
    public final WeakReference<View> view;

    public TintStateHolder(View view) {
        this.view = new WeakReference<>(view);
    }

    public void cancel() {
        View target = view.get();
        if (target != null) {
            target.animate().cancel();
        }
    }

    public TintStateHolder setDuration(long duration) {
        View target = view.get();
        if (target != null) {
            target.animate().setDuration(duration);
        }
        return this;
    }

    public TintStateHolder alpha(float alpha) {
        View target = view.get();
        if (target != null) {
            target.animate().alpha(alpha);
        }
        return this;
    }

    /** Tells the listener of the animation's start and end; null removes it. */
    public TintStateHolder setListener(final ContactMerger listener) {
        View target = view.get();
        if (target != null) {
            target.animate().setListener(listener == null ? null : new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(android.animation.Animator animation) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    listener.onAnimationEnd();
                }
            });
        }
        return this;
    }
}

/*
 * Runs a group of view animators together and reports a single start and a single end for the
 * whole group. start() applies the shared duration, interpolator and listener adapter to each
 * holder, starts each held view's animation and marks the sequence running. cancel() cancels every
 * holder. The adapter counts end callbacks and, once the count equals the number of animators,
 * calls the listener's onCancel and resets its counters and the running flag. The running flag
 * turns repeated start() or cancel() calls into no-ops.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class AnimationSequence {
    public Interpolator interpolator;
    public ConsentActionListener listener;
    public boolean running;
    /**
     * -1 means no duration is set; start() applies only values of zero or more.
     */
    public long duration = -1L;
    public final ContactMerger listenerAdapter = new ContactMerger() {
        public boolean started = false;
        public int endedCount = 0;

        @Override
        public final void onAnimationEnd() {
            int count = ++this.endedCount;
            // Example: with three animators, the third end call makes the count 3 and fires the
            // group callback, and the counters reset so the sequence can run again.
            if (count == AnimationSequence.this.animators.size()) {
                if (AnimationSequence.this.listener != null) {
                    AnimationSequence.this.listener.onCancel();
                }
                this.endedCount = 0;
                this.started = false;
                AnimationSequence.this.running = false;
            }
        }

        @Override
        public final void onAnimationStart() {
            // Only the first start callback in a run reaches the listener's onDismiss; the flag is
            // cleared when the whole group ends.
            if (this.started) {
                return;
            }
            this.started = true;
            if (AnimationSequence.this.listener != null) {
                AnimationSequence.this.listener.onDismiss();
            }
        }
    };
    public final ArrayList<TintStateHolder> animators = new ArrayList<>();

    public final void cancel() {
        if (!this.running) {
            return;
        }
        for (TintStateHolder holder : this.animators) {
            holder.cancel();
        }
        this.running = false;
    }

    public final void start() {
        if (this.running) {
            return;
        }
        for (TintStateHolder next : this.animators) {
            long j = this.duration;
            if (j >= 0) {
                next.setDuration(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // A view that the animator no longer holds is skipped.
                View view = next.view.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // The adapter is attached only when a listener exists, so without a listener nothing
            // counts ends and running stays true until cancel().
            if (this.listener != null) {
                next.setListener(this.listenerAdapter);
            }
            // The view is read again here, and a view that is no longer held is not started.
            View view2 = next.view.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.running = true;
    }
}

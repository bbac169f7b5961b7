package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * A transition between two scenes that can be seeked: its animators are set to a play time, and
 * its listeners hear its events; a transition inside a set knows that set as its parent.
 */
public class SceneTransition {
    /** Hears a transition end. */
    public interface Listener {
        void onTransitionEnd(SceneTransition transition, boolean isReverse);

        /** Hears a transition's event that carries no direction (cancel, pause, resume). */
        default void handleTransition(SceneTransition transition) {
        }
    }

    /** The events that a transition hands its listeners. */
    public static final class Notification {
        public static final TransitionEvent END = (listener, transition, isReverse) -> listener.onTransitionEnd(transition, isReverse);

        private Notification() {
        }
    }

    public SceneTransition parent;
    public long totalDuration;
    public final ArrayList<Animator> animators = new ArrayList<>();
    public final ArrayList<Listener> listeners = new ArrayList<>();

    /**
     * Sets each animator to playTime (from 0 to its duration; a negative time rewinds it to its
     * start). lastPlayTime is where the seek came from, -1 when it starts afresh.
     */
    public void setPlayTime(long playTime, long lastPlayTime) {
        for (Animator animator : animators) {
            if (animator instanceof ValueAnimator) {
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                valueAnimator.setCurrentPlayTime(Math.max(0L, Math.min(playTime, valueAnimator.getTotalDuration())));
            }
        }
    }

    /** Hands event to each listener of this transition, as from transition. */
    public void notifyListeners(SceneTransition transition, TransitionEvent event, boolean isReverse) {
        for (Listener listener : new ArrayList<>(listeners)) {
            event.notify(listener, transition, isReverse);
        }
    }
}

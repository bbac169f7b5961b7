package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;

/** Something whose listeners are told of its changes; a notifier makes one kind of listener call. */
public class ExpandableHost {
    /** Records a view's values before the change; a transition reads the ones it animates. */
    public void captureStartValues(TransitionValues transitionValues) {
    }

    /** Records a view's values after the change. */
    public void captureEndValues(TransitionValues transitionValues) {
    }

    /** The animator from the start values to the end values; none unless a transition makes one. */
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        return null;
    }

    public interface Listener {
        void onNotified();

        /** The host's changes, each told with the host where it has one ({@link NoOpHostListener} leaves them all empty). */
        void onAttach(ExpandableHost host);

        void onCollapse();

        void onDetach();

        void onExpand(ExpandableHost host);

        void onUpdate(ExpandableHost host);
    }

    public interface ListenerNotifier {
        void notifyListener(Listener listener, ExpandableHost host, boolean z);
    }

    /** Called when its expand or collapse animation ends; a host that reacts to it overrides this. */
    public void onAnimationFinished() {
    }
}

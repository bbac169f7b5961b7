// Stand-in for AndroidX Fragment's SpecialEffectsController under its short name p (written from
// lib-androidx's OperationRunnable): a container's pending operations; a(d) applies an operation's
// final state to its fragment's view once its effects complete.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class p {
    public final ViewGroup container;
    /** pendingOperations and runningOperations: an operation leaves both once it completes. */
    public final java.util.List<d> b_3 = new java.util.ArrayList<>();
    public final java.util.List<d> c_3 = new java.util.ArrayList<>();

    public p(ViewGroup container) {
        this.container = container;
    }

    /** applyContainerChanges: the fragment's view takes the operation's final visibility. */
    public final void a(d operation) {
        View view = operation.fragment.getView();
        if (view != null) {
            view.setVisibility(operation.finalVisibility);
        }
    }

    /** Operation: a fragment and the visibility its view ends in, complete once its effects are. */
    public static class d {
        public final Fragment fragment;
        public final int finalVisibility;
        public final java.util.Set<Object> effects = new java.util.LinkedHashSet<>();
        public boolean completed;

        public d(Fragment fragment, int finalVisibility) {
            this.fragment = fragment;
            this.finalVisibility = finalVisibility;
        }

        /** completeEffect: the operation completes when its last running effect ends. */
        public final void c(Object effect) {
            if (effects.remove(effect) && effects.isEmpty()) {
                completed = true;
            }
        }
    }

    /** FragmentStateManagerOperation: an operation that a fragment's state manager queued. */
    public static final class c extends d {
        public c(Fragment fragment, int finalVisibility) {
            super(fragment, finalVisibility);
        }
    }
}

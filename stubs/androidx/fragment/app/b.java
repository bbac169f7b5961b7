// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController under its short name b (written
// from lib-androidx's OperationRunnable and DispatchRunnable6): the controller and its animation effect.
package androidx.fragment.app;

import android.view.ViewGroup;

public final class b extends p {
    public b(ViewGroup container) {
        super(container);
    }

    /** An effect's info: the operation it belongs to. */
    public static class AnimationInfo {
        public final p.d a;

        public AnimationInfo(p.d operation) {
            this.a = operation;
        }
    }

    /** AnimationEffect: runs while its operation's view animates; registered on the operation. */
    public static final class a_2 {
        public final AnimationInfo c;

        public a_2(AnimationInfo info) {
            this.c = info;
            info.a.effects.add(this);
        }
    }
}

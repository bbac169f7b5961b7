/*
 * Schedules a view-group transition to run at the next pre-draw and tracks the transitions running
 * on each scene root. beginDelayedTransition ends whatever is running on the root, then registers
 * a TransitionPreDrawListener. At pre-draw that listener adds the transition to the root's running
 * list, pairs captured start and end values into its k and l lists, cancels conflicting animators
 * and starts the transition. pendingSceneRoots links the two steps: a root is added when scheduled
 * and removed at pre-draw or on detach, whichever comes first.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionUtils {
    /**
     * Used when beginDelayedTransition receives null.
     */
    public static final NoTransition defaultTransition = new NoTransition();
    /**
     * Each thread gets its own map from scene root to the transitions running on it; the map is
     * held through a WeakReference, so it can be collected and rebuilt empty.
     */
    public static final ThreadLocal<WeakReference<bm<ViewGroup, ArrayList<ExpandableHost>>>> runningTransitions = new ThreadLocal<WeakReference<bm<ViewGroup, ArrayList<ExpandableHost>>>>();
    /**
     * Roots that are scheduled but not yet handled at pre-draw; a root appears at most once
     * because beginDelayedTransition skips roots already present.
     */
    public static final ArrayList<ViewGroup> pendingSceneRoots = new ArrayList<ViewGroup>();

    public static void beginDelayedTransition(final ViewGroup sceneRoot, ExpandableHost transition) {
        ArrayList<ViewGroup> arrayList = TransitionUtils.pendingSceneRoots;
        // A second call for the same root before it draws, or a call for a root not yet laid out,
        // is ignored and its transition is dropped.
        if (arrayList.contains(sceneRoot) || !sceneRoot.isLaidOut()) {
            return;
        }
        arrayList.add(sceneRoot);
        if (transition == null) {
            transition = defaultTransition;
        }
        // From here the code works on the clone, so the listener never holds the caller's
        // instance.
        transition = transition.clone();
        // Running transitions on this root are told to stop through x, and the new one gets
        // h(root, true), before the listener is added.
        TransitionUtils.endTransitions(sceneRoot, transition);
        // Cleared only after endTransitions has read this tag.
        sceneRoot.setTag(2131429615, null);
        if (transition != null) {
            TransitionPreDrawListener transitionPreDrawListener = new TransitionPreDrawListener();
            transitionPreDrawListener.transition = transition;
            transitionPreDrawListener.sceneRoot = sceneRoot;
            // Registered for both detach and pre-draw; whichever fires first unregisters both.
            sceneRoot.addOnAttachStateChangeListener(transitionPreDrawListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(transitionPreDrawListener);
        }
    }

    /**
     * Returns this thread's map, creating and caching a new empty one when none was stored or the
     * weak reference was cleared.
     */
    public static bm<ViewGroup, ArrayList<ExpandableHost>> getRunningTransitions() {
        ThreadLocal<WeakReference<bm<ViewGroup, ArrayList<ExpandableHost>>>> threadLocal = runningTransitions;
        WeakReference<bm<ViewGroup, ArrayList<ExpandableHost>>> weakReference = threadLocal.get();
        bm<ViewGroup, ArrayList<ExpandableHost>> arrayMap = weakReference != null ? weakReference.get() : null;
        if (arrayMap != null) {
            return arrayMap;
        }
        bm<ViewGroup, ArrayList<ExpandableHost>> newMap = new bm<ViewGroup, ArrayList<ExpandableHost>>();
        threadLocal.set(new WeakReference<bm<ViewGroup, ArrayList<ExpandableHost>>>(newMap));
        return newMap;
    }

    /**
     * Calls x on every transition running on sceneRoot, then h(sceneRoot, true) on the incoming
     * transition when there is one.
     */
    public static void endTransitions(ViewGroup sceneRoot, ExpandableHost transition) {
        ArrayList arrayList = (ArrayList) TransitionUtils.getRunningTransitions().get(sceneRoot);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ExpandableHost) it.next()).x(sceneRoot);
            }
        }
        if (transition != null) {
            transition.h(sceneRoot, true);
        }
        TagHolder tagHolder = (TagHolder) sceneRoot.getTag(2131429615);
        if (tagHolder != null) {
            throw null;
        }
    }

    /**
     * One-shot listener tying one transition to one scene root; beginDelayedTransition sets both
     * fields before registering it.
     */
    public static final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public ExpandableHost transition;
        public ViewGroup sceneRoot;

        @Override
        public final boolean onPreDraw() {
            ArrayList animatorAnimator;
            ViewGroup arrayList = this.sceneRoot;
            // Unregistered first so that the body runs once per scheduling.
            arrayList.getViewTreeObserver().removeOnPreDrawListener(this);
            arrayList.removeOnAttachStateChangeListener(this);
            ArrayList<ViewGroup> pending = TransitionUtils.pendingSceneRoots;
            // false means a detach already removed the root, so there is nothing to start;
            // returning true lets the frame draw.
            if (!pending.remove(this.sceneRoot)) {
                return true;
            }
            final bm<ViewGroup, ArrayList<ExpandableHost>> runningTransitions = TransitionUtils.getRunningTransitions();
            ArrayList currentTransitions = runningTransitions.get(this.sceneRoot);
            ArrayList previousTransitions = null;
            // A root seen for the first time gets an empty list. An existing non-empty list is
            // copied first so that those earlier transitions can be sent B after the new one is
            // added.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList();
                runningTransitions.put(this.sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousTransitions = new ArrayList(currentTransitions);
            }
            final ExpandableHost tempListener = this.transition;
            currentTransitions.add(tempListener);
            // When c is called back with a transition, that transition is removed from this root's
            // running list and the listener unregisters itself through z.
            tempListener.a(new NoOpQfListener() {
                @Override
                public final void c(ExpandableHost transition) {
                    final ViewGroup sceneRoot = TransitionPreDrawListener.this.sceneRoot;
                    ((ArrayList) runningTransitions.get(sceneRoot)).remove(transition);
                    transition.z(this);
                }
            });
            // This h(root, false) follows the h(root, true) that endTransitions made at scheduling
            // time.
            tempListener.h(this.sceneRoot, false);
            if (previousTransitions != null) {
                Iterator it = previousTransitions.iterator();
                while (it.hasNext()) {
                    ((ExpandableHost) it.next()).B(this.sceneRoot);
                }
            }
            // k and l are rebuilt on every pre-draw and always grow together, so index n of k and
            // index n of l form one start/end pair, and either side may be null.
            tempListener.k = new ArrayList();
            tempListener.l = new ArrayList();
            RuleEngine startRules = tempListener.g_3;
            RuleEngine endRules = tempListener.h;
            // Matching removes entries from these new instances, not from startRules.a and
            // endRules.a, so whatever remains afterwards is the set of unmatched values.
            bm copyTrasitionMapStarts = new bm((bm) startRules.a);
            bm mapEnd = new bm((bm) endRules.a);
            int i = 0;
            while (true) {
                // j sets the order of the match passes. A value removed by an earlier pass can't
                // be matched again, so the order decides which rule wins; values other than 1 to 4
                // are skipped.
                int[] transitionMatchOrder = tempListener.j;
                if (i < transitionMatchOrder.length) {
                    // pair start and end values by each configured match type
                    final int matchType = transitionMatchOrder[i];
                    if (matchType != 1) {
                        if (matchType != 2) {
                            if (matchType != 3) {
                                // Type 4 pairs views found under the same key f(j) in the d tables
                                // of start and end.
                                if (matchType == 4) {
                                    wu3 idValuesStart = (wu3) startRules.d;
                                    wu3 idValuesEnd = (wu3) endRules.d;
                                    int size = idValuesStart.i();
                                    for (int j = 0; j < size; j++) {
                                        View startView = (View) idValuesStart.j(j);
                                        if (startView != null && tempListener.v(startView)) {
                                            View iteratedView = (View) idValuesEnd.c(idValuesStart.f(j));
                                            if (iteratedView != null && tempListener.v(iteratedView)) {
                                                final cg6 startValue = (cg6) copyTrasitionMapStarts.get(startView);
                                                final cg6 emojiEndValue = (cg6) mapEnd.get(iteratedView);
                                                if (startValue != null && emojiEndValue != null) {
                                                    tempListener.k.add(startValue);
                                                    tempListener.l.add(emojiEndValue);
                                                    copyTrasitionMapStarts.remove(startView);
                                                    mapEnd.remove(iteratedView);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Type 3 pairs views stored under the same int key in the start
                                // and end SparseArrays. Both views must pass v, and both must
                                // still have captured values.
                                SparseArray<View> viewValuesStart2 = (SparseArray<View>) startRules.c;
                                SparseArray<View> viewValuesEnd2 = (SparseArray<View>) endRules.c;
                                int emojiSize = viewValuesStart2.size();
                                for (int j = 0; j < emojiSize; j++) {
                                    View startEmojiView = viewValuesStart2.valueAt(j);
                                    if (startEmojiView != null && tempListener.v(startEmojiView)) {
                                        View endView = (View) viewValuesEnd2.get(viewValuesStart2.keyAt(j));
                                        if (endView != null && tempListener.v(endView)) {
                                            final cg6 startEndValues = (cg6) copyTrasitionMapStarts.get(startEmojiView);
                                            final cg6 endEndValues = (cg6) mapEnd.get(endView);
                                            if (startEndValues != null && endEndValues != null) {
                                                tempListener.k.add(startEndValues);
                                                tempListener.l.add(endEndValues);
                                                copyTrasitionMapStarts.remove(startEmojiView);
                                                mapEnd.remove(endView);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Type 2 pairs views by the key g(i2) of the b tables, with the same
                            // checks as type 3.
                            bm namedStart = (bm) startRules.b;
                            bm namedEnd = (bm) endRules.b;
                            int count = namedStart.c;
                            for (int i2 = 0; i2 < count; i2++) {
                                View startView = (View) namedStart.k(i2);
                                if (startView != null && tempListener.v(startView)) {
                                    View endView = (View) namedEnd.get(namedStart.g(i2));
                                    if (endView != null && tempListener.v(endView)) {
                                        final cg6 startValues = (cg6) copyTrasitionMapStarts.get(startView);
                                        final cg6 endValues = (cg6) mapEnd.get(endView);
                                        if (startValues != null && endValues != null) {
                                            tempListener.k.add(startValues);
                                            tempListener.l.add(endValues);
                                            copyTrasitionMapStarts.remove(startView);
                                            mapEnd.remove(endView);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Type 1 pairs the same View object present in both maps, scanning from
                        // the last index down. The end value is taken out of mapEnd before its
                        // view b is checked, so a rejected end value is also left out of the
                        // leftover pass.
                        final int i3 = copyTrasitionMapStarts.c;
                        for (int i2 = i3 - 1; i2 >= 0; i2--) {
                            View key = (View) copyTrasitionMapStarts.g(i2);
                            if (key != null && tempListener.v(key)) {
                                cg6 matchedEnd = (cg6) mapEnd.remove(key);
                                if (matchedEnd != null && tempListener.v(matchedEnd.b)) {
                                    cg6 start = (cg6) copyTrasitionMapStarts.i(i2);
                                    tempListener.k.add(start);
                                    tempListener.l.add(matchedEnd);
                                }
                            }
                        }
                    }
                    i++;
                } else {
                    // values left without a counterpart
                    for (int startIndex = 0; startIndex < copyTrasitionMapStarts.c; startIndex++) {
                        final cg6 unmatchedStart = (cg6) copyTrasitionMapStarts.k(startIndex);
                        if (tempListener.v(unmatchedStart.b)) {
                            tempListener.k.add(unmatchedStart);
                            tempListener.l.add(null);
                        }
                    }

                    for (int endIndex = 0; endIndex < mapEnd.c; endIndex++) {
                        cg6 end = (cg6) mapEnd.k(endIndex);
                        if (tempListener.v(end.b)) {
                            tempListener.l.add(end);
                            tempListener.k.add(null);
                        }
                    }

                    // Scanned from the last index down because entries may be removed while
                    // looping. Only animators whose info was recorded for this root's window are
                    // considered.
                    bm emojiARunningAnimators = ExpandableHost.p();
                    final int animatorCount = emojiARunningAnimators.c;
                    WindowId windowIdEmoji = arrayList.getWindowId();
                    for (int animatorIndex = animatorCount - 1; animatorIndex >= 0; animatorIndex--) {
                        Animator animator = (Animator) emojiARunningAnimators.g(animatorIndex);
                        if (animator != null) {
                            ExpandableHost.b animationInfo = (ExpandableHost.b) emojiARunningAnimators.get(animator);
                            if (animationInfo != null) {
                                View animatedView = animationInfo.a;
                                if (animatedView != null && windowIdEmoji.equals(animationInfo.d)) {
                                    cg6 currentValues = tempListener.r(animatedView, true);
                                    cg6 animatorValue = tempListener.n(animatedView, true);
                                    // Falls back to the value stored in the end rules' a map when
                                    // neither lookup finds one.
                                    if (currentValues == null && animatorValue == null) {
                                        animatorValue = (cg6) ((bm) tempListener.h.a).get(animatedView);
                                    }
                                    if (currentValues != null || animatorValue != null) {

                                        cg6 values = animationInfo.c;
                                        ExpandableHost transition = animationInfo.e;
                                        // When u returns true for the animator's recorded values
                                        // and the new ones, the animator is dropped. If the owning
                                        // transition's o().y is set, the animator is cancelled and
                                        // removed from that transition's n list; once that list is
                                        // empty, w is fired with c3 and, only once thanks to the r
                                        // flag, with b3. Otherwise an animator that is neither
                                        // running nor started is simply forgotten, and a live one
                                        // is cancelled.
                                        if (transition.u(values, animatorValue)) {
                                            if (transition.o().y != null) {
                                                animator.cancel();
                                                animatorAnimator = transition.n;
                                                animatorAnimator.remove(animator);
                                                emojiARunningAnimators.remove(animator);
                                                if (animatorAnimator.size() == 0) {
                                                    transition.w(transition, ExpandableHost.g.c3, false);
                                                    if (!transition.r) {
                                                        transition.r = true;
                                                        transition.w(transition, ExpandableHost.g.b3, false);
                                                    }
                                                }
                                            } else if (!animator.isRunning() && !animator.isStarted()) {
                                                emojiARunningAnimators.remove(animator);
                                            } else {
                                                 animator.cancel();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Hands the paired lists to l, then runs C when y is unset; with y set, it
                    // acts only from API level 34.
                    tempListener.l(arrayList, tempListener.g_3, tempListener.h, tempListener.k, tempListener.l);
                    if (tempListener.y == null) {
                        tempListener.C();
                    } else if (Build.VERSION.SDK_INT >= 34) {
                        tempListener.y();
                        ExpandableHost.e trans123 = tempListener.y;
                        ExpandableHost trans1234 =  trans123.outer;
                        // Passes 1 when outer.x is 0 and 0 otherwise; for example, x == 0 gives
                        // D(1, previous a). The value is then stored in a, and b is set.
                        long duraiton = trans1234.x == 0L ? 1L : 0L;
                        trans1234.D(duraiton, trans123.a);
                        trans123.a = duraiton;
                        tempListener.y.b = true;
                    }
                    return true;
                }
            }
        }

        @Override
        public final void onViewAttachedToWindow(View view) {
        }

        /**
         * A detach before pre-draw cancels the schedule. It unregisters both listeners and clears
         * the pending entry so that a late onPreDraw does nothing, sends B to the root's running
         * transitions and calls i(true) on this transition.
         */
        @Override
        public final void onViewDetachedFromWindow(View view) {
            ViewGroup startRules = this.sceneRoot;
            startRules.getViewTreeObserver().removeOnPreDrawListener(this);
            startRules.removeOnAttachStateChangeListener(this);
            TransitionUtils.pendingSceneRoots.remove(this.sceneRoot);
            ArrayList arrayList = (ArrayList) TransitionUtils.getRunningTransitions().get(this.sceneRoot);
            if (arrayList != null && arrayList.size() > 0) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((ExpandableHost) it.next()).B(this.sceneRoot);
                }
            }
            this.transition.i(true);
        }
    }
}

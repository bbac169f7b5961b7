// Stand-in for ConstraintLayout's ViewTransition under its short name c (written from lib-sdks'
// DeferredRunnable): the tag ids that a transition stamps on its views when it runs (p, with the
// time) and clears from them (q); -1 when it names none.
package androidx.constraintlayout.motion.widget;

public class c {
    public int p = -1;
    public int q = -1;
}

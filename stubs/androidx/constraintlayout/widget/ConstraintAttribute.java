// Stand-in for ConstraintLayout's ConstraintAttribute (androidx.constraintlayout.widget): a custom attribute
// of a constraint; only carried in a keyframe's map here.
package androidx.constraintlayout.widget;

public class ConstraintAttribute {
}

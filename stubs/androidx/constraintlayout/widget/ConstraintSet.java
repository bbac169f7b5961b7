// Stand-in for ConstraintLayout's ConstraintSet (androidx.constraintlayout.widget): only a view's Constraint,
// under the short names that the code reads: d its motion (d the easing, e the start state, b the end
// state, h the path rotation, f the visibility mode), c its property set (e the stagger), e its
// transform (C the rotation) and g its custom attributes.
package androidx.constraintlayout.widget;

import java.util.HashMap;

public class ConstraintSet {
    public static class Constraint {
        public final Motion d = new Motion();
        public final PropertySet c = new PropertySet();
        public final Transform e = new Transform();
        public final HashMap<String, ConstraintAttribute> g = new HashMap<>();
    }

    public static class Motion {
        public String d;
        public int e = -1;
        public int b = -1;
        public float h = Float.NaN;
        public int f;
    }

    public static class PropertySet {
        public float e = Float.NaN;
    }

    public static class Transform {
        public float C = Float.NaN;
    }
}

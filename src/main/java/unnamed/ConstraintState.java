/*
 * Holds a widget's box (x, y, width, height) together with an easing, visibility, rotation and
 * interpolatable custom attributes, and sorts by position. setup copies the non-geometric values
 * from a ConstraintSet constraint, and setBounds fills the box. setPolarRelativeTo turns x and y
 * into a radius and an angle around another state's center and stores a Motion. getPoint then
 * reverses this, placing the point around the Motion's center at a given parameter. getPoint and
 * computeBox override box fields from a data array, with the codes 1 to 4 in toUse choosing which
 * field each entry replaces.
 */
package unnamed;

import androidx.constraintlayout.core.motion.Motion;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintSet.Constraint;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ConstraintState implements Comparable<ConstraintState> {
    /**
     * Index 0 is position, and indexes 1 to 4 match the toUse codes for x, y, width and height.
     */
    public static final String[] ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};

    public Easing interpolator;
    public float x;
    public float y;
    public float width;
    public float height;
    public int visibility;
    public float rotation;
    public float pathRotate;
    public float position;
    public float progress;
    public int mode;
    public LinkedHashMap<String, ConstraintAttribute> customAttributes;
    /**
     * Non-null only after setPolarRelativeTo; from then on x holds a radius and y an angle, not a
     * corner.
     */
    public Motion path;
    public int startState;
    public int endState;
    public double[] internalValues;
    public double[] internalDeltaValues;

    public ConstraintState() {
        this.visibility = 0;
        this.rotation = Float.NaN;
        this.startState = -1;
        this.endState = -1;
        // Left as NaN, this makes setPolarRelativeTo derive the angle from the two centers.
        this.pathRotate = Float.NaN;
        this.path = null;
        this.customAttributes = new LinkedHashMap();
        this.mode = 0;
        this.internalValues = new double[18];
        this.internalDeltaValues = new double[18];
    }

    // Leaves every field at its default value
    public ConstraintState(int ignored) {
    }

    /**
     * Two NaNs count as equal, and NaN against a number counts as different; otherwise 1.0 and
     * 1.0000005 are equal, because their gap is below 1e-6.
     */
    public static boolean floatsDiffer(float v1, float v2) {
        if (!Float.isNaN(v1) && !Float.isNaN(v2)) {
            return Math.abs(v1 - v2) > 1.0E-6F;
        } else {
            return Float.isNaN(v1) != Float.isNaN(v2);
        }
    }

    public static void computeBox(float bx, float by, float[] path, int[] toUse, double[] center, double[] pc) {
        float x = 0.0F;
        float y = 0.0F;
        float w = 0.0F;
        float h = 0.0F;

        float r;
        float l;
        // Codes outside 1 to 4 are ignored, and any coordinate that is not listed stays at 0.
        for(int i = 0; i < toUse.length; ++i) {
            l = (float)center[i];
            double t = pc[i];
            switch(toUse[i]) {
                case 1:
                    x = l;
                    break;
                case 2:
                    y = l;
                    break;
                case 3:
                    w = l;
                    break;
                case 4:
                    h = l;
            }
        }

        // The zero factors make r equal x and l equal y, so the results are x + bx·w and y + by·h;
        // for example x=10, w=20 and bx=0.5 give path[0] = 20.
        r = x - 0.0F * w / 2.0F;
        l = y - 0.0F * h / 2.0F;
        path[0] = r + 1.0F * w;
        path[1] = l + 1.0F * h;
        path[0] = path[0] * bx + (1.0F - bx) * r + 0.0F;
        path[1] = path[1] * by + (1.0F - by) * l + 0.0F;
    }

    /**
     * Must run on a state built with the no-argument constructor, because the int constructor
     * leaves customAttributes null.
     */
    public void setup(Constraint constraint) {
        this.interpolator = Easing.getInterpolator(constraint.d.d);
        this.startState = constraint.d.e;
        this.endState = constraint.d.b;
        this.rotation = constraint.d.h;
        this.visibility = constraint.d.f;
        float stagger = constraint.c.e;
        this.pathRotate = constraint.e.C;
        Iterator iterator = constraint.g.keySet().iterator();

        while(iterator.hasNext()) {
            String at = (String)iterator.next();
            ConstraintAttribute attribute = (ConstraintAttribute)constraint.g.get(at);
            // Null entries are skipped.
            if (attribute != null) {
                // Reference, boolean and string attributes cannot be interpolated
                switch (attribute.c) {
                    case REFERENCE_TYPE:
                    case BOOLEAN_TYPE:
                    case STRING_TYPE:
                        break;
                    default:
                        this.customAttributes.put(at, attribute);
                }
            }
        }

    }

    /**
     * Compares position only, so states with equal positions compare as 0 even when their boxes
     * differ.
     */
    public int compareTo(ConstraintState o) {
        return Float.compare(this.position, o.position);
    }

    public void getPoint(double p, int[] toUse, double[] data, float[] point, int offset) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;

        for(int values = 0; values < toUse.length; ++values) {
            float pathRotate = (float)data[values];
            switch(toUse[values]) {
                case 1:
                    x = pathRotate;
                    break;
                case 2:
                    y = pathRotate;
                    break;
                case 3:
                    width = pathRotate;
                    break;
                case 4:
                    height = pathRotate;
            }
        }

        // In polar mode the corner is the Motion center plus (sin·r, −cos·r), minus half the size;
        // for example r=10, angle 0, center (50,50) and a zero size give (50,40).
        if (this.path != null) {
            float[] pos = new float[2];
            float[] v = new float[2];
            this.path.getCenter(p, pos, v);
            float mx = pos[0];
            float my = pos[1];
            double dx = x;
            double dy = y;
            float ox = (float)(mx + Math.sin(dy) * dx - (double)(width / 2.0F));
            float oy = (float)(my - Math.cos(dy) * dx - (double)(height / 2.0F));
            x = ox;
            y = oy;
        }

        // Adding half the size back turns the corner into the box center.
        point[offset] = x + (width / 2.0F) + 0.0F;
        point[offset + 1] = y + (height / 2.0F) + 0.0F;
    }

    /**
     * Writes c() doubles starting at values[0], or only a() when c() is 1, so values needs at
     * least customAttributeCount(name) slots; an unknown name leaves values untouched.
     */
    public void getCustomAttribute(String name, double[] values) {
        ConstraintAttribute attribute = (ConstraintAttribute)this.customAttributes.get(name);
        if (attribute != null) {
            if (attribute.c() == 1) {
                values[0] = attribute.a();
            } else {
                int n = attribute.c();
                float[] mod = new float[n];
                attribute.b(mod);
                int j = 0;

                for(int i = 0; i < n; ++j) {
                    values[j] = (double)mod[i];
                    ++i;
                }
            }

        }
    }

    /**
     * Returns 0 for a name that setup did not keep.
     */
    public int customAttributeCount(String name) {
        ConstraintAttribute c = (ConstraintAttribute)this.customAttributes.get(name);
        return c == null ? 0 : c.c();
    }

    public void setBounds(float x, float y, float w, float h) {
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
    }

    /**
     * Both boxes must already be set, since only their centers are used; the angle is atan2(dy,
     * dx)+π/2, so a center directly to the right of state gives π/2, and getPoint maps that back
     * to an offset of (r, 0).
     */
    public void setPolarRelativeTo(Motion controller, ConstraintState state) {
        float pathCenterX = this.x + this.width / 2.0F;
        float pathCenterY = this.y + this.height / 2.0F;
        double dx = (double)(pathCenterX - state.x - state.width / 2.0F);
        double dy = (double)(pathCenterY - state.y - state.height / 2.0F);
        this.path = controller;
        this.x = (float)Math.hypot(dy, dx);
        if (Float.isNaN(this.pathRotate)) {
            this.y = (float)(Math.atan2(dy, dx) + 1.5707963267948966);
        } else {
            // A set pathRotate, in degrees, fixes the angle no matter where the boxes sit.
            this.y = (float)Math.toRadians((double)this.pathRotate);
        }

    }
}

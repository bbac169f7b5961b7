// Stand-in for ConstraintLayout's ConstraintAttribute (androidx.constraintlayout.widget): a custom attribute
// of a constraint, carried in a keyframe's map, under the short names that the code calls: c its type,
// c() how many values it interpolates, a() its one value, b(values) its values.
package androidx.constraintlayout.widget;

import android.graphics.Color;

public class ConstraintAttribute {
    public enum AttributeType {
        INT_TYPE, FLOAT_TYPE, COLOR_TYPE, COLOR_DRAWABLE_TYPE, STRING_TYPE, BOOLEAN_TYPE, DIMENSION_TYPE,
        REFERENCE_TYPE
    }

    public AttributeType c;
    public int intValue;
    public float floatValue;
    public int colorValue;

    public ConstraintAttribute() {
    }

    public ConstraintAttribute(AttributeType type) {
        this.c = type;
    }

    /** A colour interpolates its four channels; a boolean, a string or a reference none; others one value. */
    public int c() {
        switch (c) {
            case COLOR_TYPE:
            case COLOR_DRAWABLE_TYPE:
                return 4;
            case BOOLEAN_TYPE:
            case STRING_TYPE:
            case REFERENCE_TYPE:
                return 0;
            default:
                return 1;
        }
    }

    public float a() {
        switch (c) {
            case INT_TYPE:
                return intValue;
            case FLOAT_TYPE:
            case DIMENSION_TYPE:
                return floatValue;
            default:
                throw new IllegalStateException("Cannot interpolate " + c + " as one value");
        }
    }

    /** A colour's channels (red, green, blue, alpha, each 0 to 1), or the one value. */
    public void b(float[] values) {
        if (c == AttributeType.COLOR_TYPE || c == AttributeType.COLOR_DRAWABLE_TYPE) {
            values[0] = Color.red(colorValue) / 255f;
            values[1] = Color.green(colorValue) / 255f;
            values[2] = Color.blue(colorValue) / 255f;
            values[3] = Color.alpha(colorValue) / 255f;
        } else {
            values[0] = a();
        }
    }
}

/*
 * Holds a one-entry attribute array naming the orientation attribute.
 */
package unnamed;

public final class OrientationAttrs {
    public static final int[] ORIENTATION_ATTRS = {
        android.R.attr.orientation
    };
}

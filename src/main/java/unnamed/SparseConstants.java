/*
 * Holds NONE, which the static initializer sets to zero.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new SparseArray<>();
    }
}

/*
 * Holds a mutable scale factor together with a sparse map from integer keys to integer sizes.
 */
package unnamed;

import android.util.SparseIntArray;

public final class ScaleState {
    public float scale;
    public final SparseIntArray sizes;

    public ScaleState() {
        this.sizes = new SparseIntArray();
    }
}

/*
 * Holds a tint color list and a blend mode, with flags that record whether each one was set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class TintSettings {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTint = false;
    public boolean hasTintMode = false;
}

package unnamed;

import android.graphics.Paint;

/** The animation library's paint: a paint with the given flags (1 smooths edges). */
public class CompatPaint extends Paint {
    public CompatPaint(int flags) {
        super(flags);
    }
}

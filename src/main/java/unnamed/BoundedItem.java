/*
 * A BaseItem that also exposes a bounding Rect and an untyped payload.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundedItem extends BaseItem {
    Rect getBounds();

    Object getPayload();
}

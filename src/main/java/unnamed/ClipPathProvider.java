/*
 * A WorkNode that also supplies an android.graphics.Path through getClipPath.
 */
package unnamed;

import android.graphics.Path;

public interface ClipPathProvider extends WorkNode {
    Path getClipPath();
}

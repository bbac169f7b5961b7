/*
 * Base type for turning a start point and an end point into a Path; neither constructor stores
 * anything.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathBuilder {

    public abstract Path buildPath(float x1, float y1, float x2, float y2);

    public PathBuilder(Context context, AttributeSet attributeSet) {
    }

    public PathBuilder() {
    }
}

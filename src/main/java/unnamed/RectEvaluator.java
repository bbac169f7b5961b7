/*
 * Interpolates between two Rects for animations by moving each edge linearly by fraction, and
 * returns a new Rect on each call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator <Rect>{

    @Override
    public final Rect evaluate(float fraction, Rect startValue, Rect endValue)
    {

        // Each delta times fraction is truncated toward zero: an edge from 10 to 3 at fraction 0.5
        // gives 10 + (int)(-3.5) = 7.
        int left = startValue.left + (int)((endValue.left - startValue.left) * fraction);

        int top = startValue.top + (int)((endValue.top - startValue.top) * fraction);

        int right = startValue.right + (int)((endValue.right - startValue.right) * fraction);

        int bottom = startValue.bottom + (int)((endValue.bottom - startValue.bottom) * fraction);

        return new Rect(left, top, right, bottom);

    }

}

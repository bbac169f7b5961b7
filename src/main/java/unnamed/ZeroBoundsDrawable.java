/*
 * Layer that contributes no area: it lets the base class measure, then overwrites the result with
 * an empty rectangle, and its drawing hook is empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

// draws nothing and reports empty bounds
public final class ZeroBoundsDrawable extends AnimationCallback {
   @Override
   public final void measureBounds(RectF r, Matrix m, boolean forSpan) {
      // The base measurement still runs first, and the reset below then discards its rectangle.
      super.measureBounds(r, m, forSpan);
      r.set(0.0F, 0.0F, 0.0F, 0.0F);
   }

   @Override
   public final void drawEmpty(Canvas canvas, Matrix matrix, int alpha) {
   }

   public ZeroBoundsDrawable(LottieDrawable drawable, AnimationOwner owner) {
      super(drawable, owner);
   }
}

/*
 * Static shims over Paint for setting a blend mode and checking glyph support, plus a DEFAULT
 * constant of 0.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintCompat {
   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      new ThreadLocal<>();
   }

   public static final class PaintBlendCompat {
      /**
       * The argument must be a BlendMode, or the cast throws ClassCastException.
       */
      public static void setBlendMode(Paint paint, Object blendMode) {
         paint.setBlendMode((BlendMode) blendMode);
      }
   }

   public static final class PaintGlyphCompat {
      public static boolean hasGlyph(Paint paint, String string) {
         return paint.hasGlyph(string);
      }
   }
}

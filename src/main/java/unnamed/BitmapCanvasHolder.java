/*
 * Keeps one ARGB_8888 bitmap bound to a Canvas so callers can draw into it, along with paints and
 * rectangles for copying or clearing regions. The constructor allocates the bitmap at the given
 * size and attaches the canvas. resize adapts the bitmap in place when it can, swaps in another
 * bitmap when it cannot, and clears it to transparent. Callers should reread bitmap after resize,
 * since the field can change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

public final class BitmapCanvasHolder {
   /**
    * Shared by every instance for non-positive sizes, because Bitmap.createBitmap rejects a zero
    * or negative width or height.
    */
   public static final Bitmap placeholderBitmap;
   public final BitmapInstantiable layer;
   public final Canvas canvas;
   public final Paint bitmapPaint;
   public final Paint clearPaint;
   public Bitmap bitmap;
   public final Rect srcRect;
   public final Rect dstRect;

   static {
      Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(placeholder, "createBitmap(\n          …onfig.ARGB_8888\n        )");
      placeholderBitmap = placeholder;
   }


   public BitmapCanvasHolder(int width, int height) {
      this.layer = new BitmapInstantiable();
      this.canvas = new Canvas();
      Paint paint = new Paint();
      paint.setFilterBitmap(true);
      this.bitmapPaint = paint;
      paint = new Paint();
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      this.clearPaint = paint;
      this.srcRect = new Rect();
      this.dstRect = new Rect();
      Bitmap created = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Intrinsics.checkNotNullExpressionValue(created, "bitmapInstantiable.creat… Bitmap.Config.ARGB_8888)");
      this.bitmap = created;
      this.canvas.setBitmap(this.bitmap);
   }

   public final void resize(int width, int height) {
      if (width != this.bitmap.getWidth() || height != this.bitmap.getHeight()) {
         update: {
            Bitmap replacement;
            if (width >= 1 && height >= 1) {
               try {
                  // Reuses the existing allocation and throws IllegalArgumentException when the
                  // new size needs more bytes than the bitmap was allocated with.
                  this.bitmap.reconfigure(width, height, Bitmap.Config.ARGB_8888);
                  break update;
               } catch (IllegalArgumentException e) {
                  // the existing bitmap cannot be reconfigured, so a new one is created
                  Bitmap.Config config = Bitmap.Config.ARGB_8888;
                  replacement = Bitmap.createBitmap(width, height, config);
                  Intrinsics.checkNotNullExpressionValue(replacement, "bitmapInstantiable.creat… Bitmap.Config.ARGB_8888)");
               }
            } else {
               replacement = placeholderBitmap;
            }

            this.bitmap = replacement;
         }

         // The canvas must be pointed at the replacement, or later drawing would still go to the
         // old bitmap.
         this.canvas.setBitmap(this.bitmap);
      }

      // Runs on every call, even when the size is unchanged, so each resize leaves a fully
      // transparent bitmap.
      this.bitmap.eraseColor(0);
   }
}

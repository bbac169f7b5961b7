/*
 * Captures a window's pixels into a bitmap with PixelCopy, scaled down by the display density
 * times a requested factor. PixelCopyCapturer connects a PixelCopyCaptureStrategy to a new
 * PixelCopier. capture sizes the bitmap of a fresh CaptureContext from the decor view and then
 * requests the copy, passing the result and the context to a PixelCopyListener on the decor view's
 * handler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import kotlin.math.MathKt;

public final class PixelCopyCapturer {
   @SuppressLint("NewApi")
   public final Capturer capturer;

   public PixelCopyCapturer() {
      PixelCopier copier = new PixelCopier();
      capturer = new PixelCopyCaptureStrategy(copier);
   }

   public interface Capturer {
      DrawResult<CaptureContext> capture(Window window, float scale);
   }

   public static final class PixelCopyCaptureStrategy implements Capturer {
      public final PixelCopier copier;

      public PixelCopyCaptureStrategy(PixelCopier copier) {
         this.copier = copier;
      }

      @Override
      public final DrawResult<CaptureContext> capture(Window window, float scale) {
         CaptureContext context = new CaptureContext();
         DrawResult<CaptureContext> result = new DrawResult<>();
         // Runs first so that the bitmap holder has been resized to the window before its bitmap
         // is read below.
         context.initialize(window, scale);
         View decorView = window.getDecorView();
         try {
            Bitmap bitmap = context.bitmap.bitmap;
            PixelCopyListener listener = new PixelCopyListener(result, context);
            Handler handler = decorView.getHandler();
            PixelCopy.request(window, null, bitmap, listener, handler);
         } catch (IllegalArgumentException e) {
            // The failure is recorded in the result instead of being thrown, so the caller gets a
            // DrawResult back either way.
            result.fail("PixelCopy capture failed: window is not drawn yet. " + e);
         }
         return result;
      }
   }

   public static final class CaptureContext {
      public float scale;
      /**
       * Both holders start at 1 by 1; initialize resizes only bitmap, and buffer keeps its size.
       */
      public final BitmapCanvasHolder bitmap = new BitmapCanvasHolder(1, 1);
      public final BitmapCanvasHolder buffer = new BitmapCanvasHolder(1, 1);

      // sizes the target bitmap to the decor view divided by density times the requested scale
      public final void initialize(Window window, float target) {
         scale = window.getContext().getResources().getDisplayMetrics().density * target;
         View decorView = window.getDecorView();
         // Example: density 2.0 and target 1.5 give a scale of 3.0, so a 1080 by 2340 decor view
         // produces a 360 by 780 bitmap.
         int width = MathKt.roundToInt(decorView.getWidth() / scale);
         int height = MathKt.roundToInt(decorView.getHeight() / scale);
         bitmap.resize(width, height);
      }
   }
}

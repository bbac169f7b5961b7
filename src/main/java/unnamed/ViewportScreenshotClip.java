/*
 * Clips one view's JSON record against a bottom limit, maxY. A view whose top lies below the limit
 * loses its "bmp" entry. A view that crosses the limit gets a shorter height and a cropped PNG of
 * its visible part, taken from the shared screenshot and stored Base64-encoded in "bmp". A view
 * that ends at or above maxY is left unchanged, and any exception, including JSONException,
 * propagates unchecked through rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ViewportScreenshotClip extends Lambda implements UnaryFunction {
   public final int maxY;
   public final Renderer viewportHelper;
   public final Bitmap screenshot;

   public ViewportScreenshotClip(int maxY, Renderer viewportHelper, Bitmap screenshot) {
      super(1);
      this.maxY = maxY;
      this.viewportHelper = viewportHelper;
      this.screenshot = screenshot;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         JsonView jsonView = (JsonView)o;
         int y = jsonView.json.getInt("y");
         int maxY = this.maxY;
         if (y > maxY) {
            jsonView.json.remove("bmp");
         } else if (jsonView.json.getInt("height") + y > maxY) {
            int x = jsonView.json.getInt("x");
            int width = jsonView.json.getInt("width");
            // Clip the view's bounds at the bottom limit and store only the visible part.
            Rect viewRect = new Rect(x, y, width + x, maxY);
            // E.g. y=100, height=300 and maxY=250 give a rect 150 pixels high, and height 150 is
            // stored. When y equals maxY the stored height becomes 0.
            jsonView.json.put("height", viewRect.height());
            JSONObject json = jsonView.json;
            Bitmap screenshot = this.screenshot;
            String encoded;
            // Bitmap.createBitmap rejects zero sizes, so a rect with zero height or width stores
            // an empty string instead of an image.
            if (viewRect.height() > 0 && viewRect.width() > 0) {
               Bitmap bitmap = Bitmap.createBitmap(viewRect.width(), viewRect.height(), screenshot.getConfig());
               Canvas canvas = new Canvas(bitmap);
               Rect target = new Rect(viewRect);
               // Moving the target to the origin makes drawBitmap copy the viewRect region of the
               // screenshot into the top-left of the new bitmap.
               target.offsetTo(0, 0);
               canvas.drawBitmap(screenshot, viewRect, target, null);
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
               byte[] imageByteArray = stream.toByteArray();
               encoded = Base64.encodeToString(imageByteArray, 2);
            } else {
               encoded = "";
            }
            json.put("bmp", encoded);
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

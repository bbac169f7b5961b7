/*
 * Helpers for exporting a view's appearance: captureBitmap renders a view through its drawing
 * cache into an independent bitmap, and toBase64 encodes image bytes as one unbroken Base64
 * string.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBitmapUtils {

    public static String toBase64(byte[] imageByteArray) {
        // NO_WRAP leaves out line breaks, so the result is a single line that can be embedded as
        // one value.
        String base64Image = Base64.encodeToString(imageByteArray, Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(base64Image, "encodeToString(imageByteArray, Base64.NO_WRAP)");
        return base64Image;
    }

    public static Bitmap captureBitmap(View fromView) {
        Intrinsics.checkNotNullParameter(fromView, "fromView");

        // The three drawing flags are saved so they can be restored after caching is forced on,
        // leaving the view's settings as they were.
        boolean isDrawingCacheEnabled = fromView.isDrawingCacheEnabled();
        boolean isWillNotCacheDrawing = fromView.willNotCacheDrawing();
        boolean isWillNotDraw = fromView.willNotDraw();

        fromView.setDrawingCacheEnabled(true);
        fromView.setWillNotCacheDrawing(false);
        fromView.setWillNotDraw(false);

        int fromViewLeft = fromView.getLeft();
        int fromViewTop = fromView.getTop();
        int fromViewRight = fromView.getRight();
        int fromViewBottom = fromView.getBottom();

        // Laying out at the view's current bounds keeps its position while refreshing its layout
        // before the cache is built.
        fromView.layout(fromViewLeft, fromViewTop, fromViewRight, fromViewBottom);
        fromView.buildDrawingCache();

        Bitmap bitmap = fromView.getDrawingCache();
        Bitmap toReturn = null;

        // When the view yields no cache, a 1x1 ARGB_8888 bitmap is returned instead of null.
        if (bitmap == null) {
            toReturn = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Copying detaches the result from the drawing cache, which the view still owns and
            // may rebuild or discard once caching is switched back off.
            toReturn = bitmap.copy(config, false);
        }

        fromView.setDrawingCacheEnabled(isDrawingCacheEnabled);
        fromView.setWillNotCacheDrawing(isWillNotCacheDrawing);
        fromView.setWillNotDraw(isWillNotDraw);

        Intrinsics.checkNotNullExpressionValue(toReturn, "toReturn");
        return toReturn;
    }
}

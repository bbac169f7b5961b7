/*
 * Supplies a capturer that renders views to PNG and returns them as Base64 text. createCapturer
 * ignores its continuation and returns a new BitmapCapturer on each call. The capturer reports
 * itself unsupported, and its region capture always returns an empty string.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;

public final class ViewCaptureFactory implements AbstractCaptureFactory {

    public static final class BitmapCapturer implements AbstractCaptureFactory.AbstractBitmapCapturer {
        @Override
        public final boolean isSupported() {
            return false;
        }

        @Override
        public final Bitmap captureBitmap(View root) {
            // The three drawing flags are saved first so they can be restored after being forced
            // to values that let the drawing cache be built.
            boolean isDrawingCacheEnabled = root.isDrawingCacheEnabled();
            boolean willNotCacheDrawing = root.willNotCacheDrawing();
            boolean willNotDraw = root.willNotDraw();
            root.setDrawingCacheEnabled(true);
            root.setWillNotCacheDrawing(false);
            root.setWillNotDraw(false);
            // Calling layout with the view's own current bounds runs layout again without moving
            // or resizing the view.
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            root.buildDrawingCache();
            Bitmap drawingCache = root.getDrawingCache();
            // A copy is returned because the cache bitmap belongs to the view and may be released
            // when the original caching flag is restored. A missing cache yields a 1x1 ARGB bitmap
            // instead of null.
            Bitmap createBitmap = drawingCache == null ? Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) : drawingCache.copy(Bitmap.Config.ARGB_8888, false);
            root.setDrawingCacheEnabled(isDrawingCacheEnabled);
            root.setWillNotCacheDrawing(willNotCacheDrawing);
            root.setWillNotDraw(willNotDraw);
            return createBitmap;
        }

        @Override
        public final String captureGroupEncoded(ViewGroup root) {
            // Group capture goes through ViewBitmapUtils, not the method above, and checks the
            // size of the resulting bitmap. A zero-size bitmap gives an empty string without any
            // encoding.
            Bitmap captureBitmap = ViewBitmapUtils.captureBitmap(root);
            String encoded;
            if (captureBitmap.getHeight() > 0 && captureBitmap.getWidth() > 0) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                captureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bytes = stream.toByteArray();
                encoded = ViewBitmapUtils.toBase64(bytes);
            } else {
                encoded = "";
            }
            return encoded;
        }

        @Override
        public final String captureRegion(int x, int y, int width, int height) {
            return "";
        }

        @Override
        public final String captureEncoded(View view) {
            byte[] bytes;
            // Here the view's size is checked before capturing, and a zero-size view still goes
            // through toBase64, with an empty byte array.
            if (view.getHeight() > 0 && view.getWidth() > 0) {
                Bitmap bitmap = ViewBitmapUtils.captureBitmap(view);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                bytes = stream.toByteArray();
            } else {
                bytes = new byte[0];
            }
            return ViewBitmapUtils.toBase64(bytes);
        }
    }

    @Override
    public final Object createCapturer(kotlin.coroutines.Continuation continuation) {
        return new BitmapCapturer();
    }
}

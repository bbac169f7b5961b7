/*
 * Bridges PixelCopy's finish callback to a DrawResult. It completes the result with the capture
 * context stored at construction, or fails it with a message carrying the numeric error code.
 */
package unnamed;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final DrawResult deferredResult;
    public final PixelCopyCapturer.CaptureContext captureResult;

    public PixelCopyListener(DrawResult deferredResult, PixelCopyCapturer.CaptureContext captureResult) {
        this.deferredResult = deferredResult;
        this.captureResult = captureResult;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        DrawResult deferredResult = this.deferredResult;
        PixelCopyCapturer.CaptureContext captureContext = this.captureResult;

        // 0 is PixelCopy.SUCCESS; every other code is reported only by its number.
        if (result == 0) {
            deferredResult.complete(captureContext);
        } else {
            deferredResult.fail("PixelCopy capture failed: error " + result);
        }
    }
}

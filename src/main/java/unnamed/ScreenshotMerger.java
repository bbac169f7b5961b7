/*
 * Adds one screenshot slice to an accumulated bitmap for a scrolling capture. The slice is cropped
 * according to whether it is the last, first or a middle snapshot. A new, taller bitmap is then
 * created with the cropped slice drawn at the top and the previous bitmap drawn directly beneath
 * it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotMerger {
    public final Bitmap mergeScreenshot(Bitmap currentBitmap, Bitmap screenshot, Object data) {
        AppendPageContext ctx = (AppendPageContext) data;
        Intrinsics.checkNotNullParameter(screenshot, "screenshot");
        int currentBitmapWidth = (currentBitmap != null) ? currentBitmap.getWidth() : 0;
        int currentBitmapHeight = (currentBitmap != null) ? currentBitmap.getHeight() : 0;
        // Keeps the accumulated bitmap's config when it has one; otherwise the screenshot's config
        // is used.
        Bitmap.Config bitmapConfig = (currentBitmap != null && currentBitmap.getConfig() != null) ? currentBitmap.getConfig() : screenshot.getConfig();
        Intrinsics.checkNotNullExpressionValue(bitmapConfig, "currentBitmap?.config ?: appendBitmap.config");
        Rect scrollContainerRect = ctx.scrollContainerRect;
        Rect scrollContainerRectForAppendScreenshot;
        // Last snapshot: crop from the top of the screenshot down to the container's bottom. First
        // snapshot: crop from blendTerm(...) minus initialOffset down to the full screenshot
        // height. Any other snapshot: crop only the container's top-to-bottom band.
        if (ctx.isLastSnapshot) {
            scrollContainerRectForAppendScreenshot = new Rect(0, 0, screenshot.getWidth(), scrollContainerRect.bottom);
        } else if (ctx.isFirstSnapshot) {
            int scaledInitialOffset = MathUtils2.blendTerm(ctx.numberOfSnapshots, 1, scrollContainerRect.height(), scrollContainerRect.top)
                    - ctx.initialOffset;
            scrollContainerRectForAppendScreenshot = new Rect(0, scaledInitialOffset, screenshot.getWidth(), screenshot.getHeight());
        } else {
            scrollContainerRectForAppendScreenshot = new Rect(0, scrollContainerRect.top, screenshot.getWidth(), scrollContainerRect.bottom);
        }
        // An empty or inverted crop returns currentBitmap unchanged, which may be null.
        if (scrollContainerRectForAppendScreenshot.width() > 0 && scrollContainerRectForAppendScreenshot.height() > 0) {
            // Example: with a 1080×500 current bitmap and a 1080×300 crop, the merged bitmap is
            // 1080×800. The slice fills rows 0–300 and the old bitmap is drawn starting at y=300.
            int dstBitmapHeight = currentBitmapHeight + scrollContainerRectForAppendScreenshot.height();
            int finalOutputWidth = Math.max(currentBitmapWidth, scrollContainerRectForAppendScreenshot.width());
            Bitmap mergedBitmap = Bitmap.createBitmap(finalOutputWidth, dstBitmapHeight, bitmapConfig);
            Intrinsics.checkNotNullExpressionValue(mergedBitmap, "createBitmap(dstBitmapWi\u2026tmapHeight, bitmapConfig)");
            Canvas canvas = new Canvas(mergedBitmap);
            if (currentBitmap != null) {
                canvas.drawBitmap(currentBitmap, 0.0f, scrollContainerRectForAppendScreenshot.height(), null);
            }
            Rect dst = new Rect(scrollContainerRectForAppendScreenshot);
            // Moving the destination to the origin places the cropped band at the top-left of the
            // merged bitmap.
            dst.offsetTo(0, 0);
            canvas.drawBitmap(screenshot, scrollContainerRectForAppendScreenshot, dst, null);
            return mergedBitmap;
        } else {
            return currentBitmap;
        }
    }
}

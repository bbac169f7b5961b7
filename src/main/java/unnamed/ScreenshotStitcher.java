/*
 * Builds a tall bitmap by appending a horizontal strip of each new screenshot below everything
 * stitched so far. appendSection picks the strip's rows from the section type, and stitch draws
 * the previous bitmap at the top and the strip under it into a new bitmap.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenshotStitcher {
    public final Bitmap appendSection(Bitmap bitmap, Bitmap bitmap2, Object section) {
        Intrinsics.checkNotNullParameter(bitmap2, "screenshot");
        if (section instanceof ScreenshotSection.TopSection) {
            // TopSection: the strip runs from the section's bottom edge to the bottom of the
            // screenshot.
            return stitch(bitmap, bitmap2, new Rect(0, ((ScreenshotSection.TopSection) section).section.bottom, bitmap2.getWidth(), bitmap2.getHeight()));
        }
        if (section instanceof ScreenshotSection.BottomSection) {
            Rect sectionRect = ((ScreenshotSection.BottomSection) section).section;
            // BottomSection: only the rows between the section's top and bottom are taken.
            return stitch(bitmap, bitmap2, new Rect(0, sectionRect.top, bitmap2.getWidth(), sectionRect.bottom));
        }
        if (section instanceof ScreenshotSection.MiddleSection) {
            // MiddleSection: the rows from the top of the screenshot down to the section's top.
            return stitch(bitmap, bitmap2, new Rect(0, 0, bitmap2.getWidth(), ((ScreenshotSection.MiddleSection) section).section.top));
        }
        // Any other section type throws.
        throw new NoWhenBranchMatchedException();
    }

    public static Bitmap stitch(Bitmap bitmap, Bitmap bitmap2, Rect rect) {
        // A strip with no width or height returns the current bitmap unchanged, which may be null.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return bitmap;
        }
        // With no current bitmap the size starts at 0 by 0, so the first strip becomes the whole
        // result.
        int width = bitmap != null ? bitmap.getWidth() : 0;
        int height = bitmap != null ? bitmap.getHeight() : 0;
        // Uses the current bitmap's config, or the screenshot's when there is no current bitmap or
        // its config is null.
        Bitmap.Config config = bitmap != null ? bitmap.getConfig() : null;
        if (config == null) {
            config = bitmap2.getConfig();
        }
        Intrinsics.checkNotNullExpressionValue(config, "currentBitmap?.config ?: appendBitmap.config");
        // Width is the larger of the two and height is their sum; for example, 1080x500 plus a
        // 1080x300 strip gives 1080x800.
        Bitmap bitmap3 = Bitmap.createBitmap(Math.max(width, rect.width()), height + rect.height(), config);
        Intrinsics.checkNotNullExpressionValue(bitmap3, "createBitmap(dstBitmapWi…tmapHeight, bitmapConfig)");
        Canvas canvas = new Canvas(bitmap3);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        }
        Rect rect2 = new Rect(rect);
        // Same size as the source strip, moved down to start right below the previous image.
        rect2.offsetTo(0, height);
        canvas.drawBitmap(bitmap2, rect, rect2, null);
        return bitmap3;
    }
}

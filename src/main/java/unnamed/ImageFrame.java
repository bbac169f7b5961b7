/*
 * Wraps a Bitmap, reading its width and height once at construction, with rotation fixed at 0 and
 * format at -1. A null bitmap throws NullPointerException from checkNotNull before the width or
 * height is read.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.common.internal.Preconditions;

import javax.annotation.concurrent.Immutable;

@Immutable
public final class ImageFrame {
    public final int format;
    public final int height;
    public final int rotationDegrees;
    public final int width;
    public volatile Bitmap bitmap;

    public ImageFrame(Bitmap bitmap) {
        this.bitmap = Preconditions.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        Preconditions.checkArgument(true, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        this.rotationDegrees = 0;
        this.format = -1;
    }
}

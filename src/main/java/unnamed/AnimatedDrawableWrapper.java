/*
 * Wraps an animated GIF drawable so its frame data can be prepared, measured and released.
 * initialize readies the current frame bitmap for drawing. getSize adds the frame cache's byte
 * size to frameBytes. recycle tears down the frame state. recycle nulls the bitmap and initialize
 * does not check for null, so initialize must run before recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableWrapper extends DrawableWrapper<GifDrawable> {
    public AnimatedDrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<GifDrawable> getDrawableClass() {
        return GifDrawable.class;
    }

    @Override
    public final void initialize() {
        // Follows drawable, then state, then frameState to reach the current frame bitmap.
        // prepareToDraw lets Android upload the bitmap for drawing ahead of the first draw call.
        GifDrawable gifDrawable = drawable;
        GifState gifState = gifDrawable.state;
        GifFrameState gifFrameState = gifState.frameState;
        Bitmap bitmap = gifFrameState.bitmap;
        bitmap.prepareToDraw();
    }

    @Override
    public final int getSize() {
        GifDrawable gifDrawable = drawable;
        GifState gifState = gifDrawable.state;
        GifFrameState gifFrameState = gifState.frameState;
        // For example, a cache of 40000 bytes with frameBytes of 10000 reports 50000.
        return gifFrameState.frameCache.getByteSize() + gifFrameState.frameBytes;
    }

    @Override
    public final void recycle() {
        GifDrawable gifDrawable = drawable;
        // Stops animation and flags the drawable as recycled before its frame resources are
        // released underneath it.
        gifDrawable.stop();
        gifDrawable.recycled = true;
        GifState gifState = gifDrawable.state;
        GifFrameState gifFrameState = gifState.frameState;
        gifFrameState.callbacks.clear();
        Bitmap bitmap = gifFrameState.bitmap;
        // Returns the bitmap to the pool for reuse and drops the reference, so a second recycle
        // skips this step.
        if (bitmap != null) {
            gifFrameState.bitmapPool.put(bitmap);
            gifFrameState.bitmap = null;
        }
        gifFrameState.running = false;
        GifFrameState.FrameTarget currentTarget = gifFrameState.currentTarget;
        ImageRequestManager requestManager = gifFrameState.requestManager;
        // Each of the current, next and pending frame targets is cleared through the request
        // manager and then nulled, which ends its frame load.
        if (currentTarget != null) {
            requestManager.clear(currentTarget);
            gifFrameState.currentTarget = null;
        }
        GifFrameState.FrameTarget nextTarget = gifFrameState.nextTarget;
        if (nextTarget != null) {
            requestManager.clear(nextTarget);
            gifFrameState.nextTarget = null;
        }
        GifFrameState.FrameTarget pendingTarget = gifFrameState.pendingTarget;
        if (pendingTarget != null) {
            requestManager.clear(pendingTarget);
            gifFrameState.pendingTarget = null;
        }
        // After the cache is emptied, cleared marks the frame state as fully released.
        gifFrameState.frameCache.clear();
        gifFrameState.cleared = true;
    }
}

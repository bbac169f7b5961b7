/*
 * Picks the Encoder for a cache location. The memory cache gets the shared no-op encoder, and any
 * other location gets one DrawableDecoder built from the configured size.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCacheStrategy implements Transcoder<Drawable> {
    public DrawableDecoder decoder;
    public final int size;

    public DrawableCacheStrategy(int size) {
        this.size = size;
    }

    @Override
    public final Encoder build(CacheLocation cacheLocation) {
        // Checked first, so memory-cache requests never cause the decoder to be created.
        if (cacheLocation == CacheLocation.MEMORY_CACHE) {
            return NoEncoder.INSTANCE;
        }
        // The decoder is created lazily and reused.
        if (this.decoder == null) {
            this.decoder = new DrawableDecoder(this.size, false);
        }
        return this.decoder;
    }
}

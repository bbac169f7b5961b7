/*
 * Adapts a decoder that yields Bitmap resources into one that yields BitmapDrawable resources for
 * the same input type. Both handles and decode delegate to the wrapped decoder, and decode wraps
 * each non-null result in a BitmapDrawableResource bound to the given Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final ResourceDecoder<DataType, Bitmap> decoder;
    public final Resources resources;

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> resourceDecoder) {
        this.resources = resources;
        this.decoder = resourceDecoder;
    }

    @Override // unnamed.ResourceDecoder
    public final DecodedResource<BitmapDrawable> decode(DataType datatype, int width, int height, DecodeOptions decodeOptions) throws IOException {
        DecodedResource<Bitmap> decode = this.decoder.decode(datatype, width, height, decodeOptions);
        // A null from the wrapped decoder is returned as null rather than wrapped, so callers get
        // the same no-result signal.
        if (decode == null) {
            return null;
        }
        return new BitmapDrawableResource(this.resources, decode);
    }

    @Override // unnamed.ResourceDecoder
    public final boolean handles(DataType datatype, DecodeOptions decodeOptions) throws IOException {
        // Accepts exactly the inputs the wrapped decoder accepts; no extra checks are added.
        return this.decoder.handles(datatype, decodeOptions);
    }
}

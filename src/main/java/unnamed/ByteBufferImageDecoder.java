/*
 * Decodes a ByteBuffer into an image by wrapping it with ImageDecoder.createSource and passing
 * that source, the target width and height, and the options to BitmapDecoderDelegate.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final BitmapDecoderDelegate bitmapDecoder = new BitmapDecoderDelegate();

    @Override
    public final boolean handles(Object data, DecodeOptions options) throws IOException {
        // Every input is accepted once it casts to ByteBuffer; any other type throws
        // ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        return true;
    }

    @Override
    public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        return this.bitmapDecoder.decode(ImageDecoder.createSource((ByteBuffer) data), width, height, options);
    }
}

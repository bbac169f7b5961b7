package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;

/** Decodes an ImageDecoder source into a Bitmap resource (Glide's bitmap image decoder), written from its caller ByteBufferImageDecoder. */
public final class BitmapDecoderDelegate {
    public final DecodedResource<Bitmap> decode(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        Bitmap bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        });
        return new DecodedResource<Bitmap>() {
            @Override
            public Class<Bitmap> getResourceClass() {
                return Bitmap.class;
            }

            @Override
            public Bitmap get() {
                return bitmap;
            }

            @Override
            public int getSize() {
                return bitmap.getAllocationByteCount();
            }

            @Override
            public void recycle() {
                bitmap.recycle();
            }
        };
    }
}

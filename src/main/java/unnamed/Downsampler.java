package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.util.List;

/**
 * Decodes an image reader's pixels into a bitmap no smaller than the requested size, sampled down
 * by a power of two and turned upright by its EXIF orientation (Glide's downsampler), written from
 * StreamBitmapDecoder.
 */
public final class Downsampler {
    public final List<ImageHeaderParser> parsers;
    public final ArrayPool byteArrayPool;
    public final BitmapPool2 bitmapPool;

    public Downsampler(List<ImageHeaderParser> parsers, BitmapPool2 bitmapPool, ArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
        this.byteArrayPool = byteArrayPool;
    }

    /** Told when the image's bounds are read, and when its bitmap is decoded. */
    public interface DecodeCallbacks {
        void onObtainBounds();

        void onDecodeComplete(Bitmap bitmap, BitmapPool2 bitmapPool) throws IOException;
    }

    public DecodedResource<Bitmap> decode(ImageReader reader, int width, int height, DecodeOptions options, DecodeCallbacks callbacks) throws IOException {
        int orientation = reader.getOrientation();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        reader.decodeBitmap(bounds);
        int degrees = orientation == 3 || orientation == 4 ? 180
                : orientation == 5 || orientation == 6 ? 90
                : orientation == 7 || orientation == 8 ? 270 : 0;
        int sourceWidth = degrees % 180 == 0 ? bounds.outWidth : bounds.outHeight;
        int sourceHeight = degrees % 180 == 0 ? bounds.outHeight : bounds.outWidth;
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = 1;
        // Halves while both sides stay at least the requested size; a size of zero or less keeps
        // the original.
        if (width > 0 && height > 0) {
            while (sourceWidth / (decodeOptions.inSampleSize * 2) >= width
                    && sourceHeight / (decodeOptions.inSampleSize * 2) >= height) {
                decodeOptions.inSampleSize *= 2;
            }
        }
        // The header and bounds are read: the stream's buffer stops growing before the full decode.
        callbacks.onObtainBounds();
        reader.stopGrowingBuffers();
        Bitmap bitmap = reader.decodeBitmap(decodeOptions);
        callbacks.onDecodeComplete(bitmap, bitmapPool);
        if (bitmap == null) {
            return null;
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmapPool.put(bitmap);
            }
            bitmap = rotated;
        }
        Bitmap result = bitmap;
        return new DecodedResource<Bitmap>() {
            @Override
            public Class<Bitmap> getResourceClass() {
                return Bitmap.class;
            }

            @Override
            public Bitmap get() {
                return result;
            }

            @Override
            public int getSize() {
                return result.getAllocationByteCount();
            }

            @Override
            public void recycle() {
                bitmapPool.put(result);
            }
        };
    }
}

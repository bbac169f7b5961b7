/*
 * Decodes a bitmap from an InputStream through a Downsampler. decode wraps a plain stream in a
 * RecyclableStream backed by the array pool and borrows an ExceptionHolder from a static pool. It
 * gives the downsampler a reader and a callback that share that holder. The finally block clears
 * the holder, returns it to the pool, and releases the wrapper only when this call created it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements ResourceDecoder {
    public final ArrayPool byteArrayPool;
    public final Downsampler downsampler;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool arrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions decodeOptions) throws IOException {
        // Answers true for every source, and the cast means a non-InputStream argument throws
        // ClassCastException instead of returning false.
        InputStream inputStream = (InputStream) source;
        this.downsampler.getClass();
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions decodeOptions) throws IOException {
        InputStream inputStream = (InputStream) source;
        boolean ownsStream;
        RecyclableStream recyclableStream;
        // A stream that is already a RecyclableStream is used as is and not released here. A
        // wrapper created here is owned by this call and released in finally.
        if (inputStream instanceof RecyclableStream) {
            recyclableStream = (RecyclableStream) inputStream;
            ownsStream = false;
        } else {
            recyclableStream = new RecyclableStream(inputStream, this.byteArrayPool);
            ownsStream = true;
        }
        // Reuse a pooled holder when one is available
        ArrayDeque holderPool = ExceptionHolder.pool;
        ExceptionHolder exceptionHolder;
        synchronized (holderPool) {
            exceptionHolder = (ExceptionHolder) holderPool.poll();
        }
        // An empty pool returns null from poll, so a fresh holder is created; it is offered back
        // to the pool afterwards like a reused one.
        if (exceptionHolder == null) {
            exceptionHolder = new ExceptionHolder();
        }
        exceptionHolder.stream = recyclableStream;
        ExceptionAwareReader exceptionAwareReader = new ExceptionAwareReader(exceptionHolder);
        ExceptionCatchingListener exceptionCatchingListener = new ExceptionCatchingListener(recyclableStream, exceptionHolder);
        try {
            Downsampler downsampler = this.downsampler;
            return downsampler.decode(new ImageReader.StreamImageReader(downsampler.byteArrayPool, exceptionAwareReader, downsampler.parsers), width, height, decodeOptions, exceptionCatchingListener);
        } finally {
            // Clearing both fields before pooling means the next decode never sees this call's
            // exception or stream.
            exceptionHolder.exception = null;
            exceptionHolder.stream = null;
            ArrayDeque arrayDeque = ExceptionHolder.pool;
            synchronized (arrayDeque) {
                arrayDeque.offer(exceptionHolder);
            }
            if (ownsStream) {
                recyclableStream.release();
            }
        }
    }

    public static final class ExceptionCatchingListener implements Downsampler.DecodeCallbacks {
        public final RecyclableStream recyclableStream;
        public final ExceptionHolder exceptionHolder;

        public ExceptionCatchingListener(RecyclableStream recyclableStream, ExceptionHolder exceptionHolder) {
            this.recyclableStream = recyclableStream;
            this.exceptionHolder = exceptionHolder;
        }

        @Override
        public final void onDecodeComplete(Bitmap bitmap, BitmapPool2 bitmapPool) throws IOException {
            // An IOException left in the shared holder takes priority over a decoded bitmap. The
            // bitmap, if any, goes back to the bitmap pool so it is not lost, and the exception is
            // rethrown.
            IOException iOException = this.exceptionHolder.exception;
            if (iOException != null) {
                if (bitmap != null) {
                    bitmapPool.put(bitmap);
                }
                throw iOException;
            }
        }

        @Override
        public final void onObtainBounds() {
            RecyclableStream stream = this.recyclableStream;
            synchronized (stream) {
                // Under the stream's lock, the mark limit becomes the current buffer length.
                stream.markLimit = stream.buffer.length;
            }
        }
    }
}

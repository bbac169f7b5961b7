/*
 * Lets callers read one image's orientation and format from its header and then decode a Bitmap,
 * whether the bytes come from a ByteBuffer, a ParcelFileDescriptor or a stream. Every
 * implementation rewinds or resets its source before each read, so the methods can be called in
 * any order and more than once. Header queries go through the Glide parser list, using the
 * ArrayPool for scratch buffers. Only the stream reader gives stopGrowingBuffers any effect: it
 * fixes the mark limit once header probing is done.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public interface ImageReader {
  /**
   * Each implementation passes options to BitmapFactory, which returns null when the data cannot
   * be decoded.
   */
  Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

  int getOrientation() throws IOException;

  ImageHeaderParser.ImageType getImageType() throws IOException;

  void stopGrowingBuffers();

  /**
   * Works on an in-memory buffer; rewinding before each read keeps the position left by one call
   * from affecting the next.
   */
  public static final class ByteBufferImageReader implements ImageReader {
    public final ArrayPool byteArrayPool;
    public final ByteBuffer buffer;
    public final List<ImageHeaderParser> parsers;

    public ByteBufferImageReader(ArrayPool byteArrayPool, ByteBuffer buffer, List<ImageHeaderParser> parsers) {
      this.buffer = buffer;
      this.parsers = parsers;
      this.byteArrayPool = byteArrayPool;
    }

    public final int getOrientation() throws IOException {
      // ByteBuffers.rewind can return null; orientation is then -1 without asking the parsers.
      ByteBuffer rewound = ByteBuffers.rewind(this.buffer);
      int orientation;
      if (rewound == null) {
        orientation = -1;
      } else {
        com.bumptech.glide.load.d reader = new com.bumptech.glide.load.d(rewound, this.byteArrayPool);
        orientation = com.bumptech.glide.load.g.b(this.parsers, reader);
      }

      return orientation;
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
      ByteBuffer rewound = ByteBuffers.rewind(this.buffer);
      // Wraps the rewound buffer as an InputStream so BitmapFactory can read it.
      return BitmapFactory.decodeStream(new ByteBuffers.BufferStream(rewound), null, options);
    }

    public final void stopGrowingBuffers() {
    }

    public final ImageHeaderParser.ImageType getImageType() throws IOException {
      ByteBuffer rewound = ByteBuffers.rewind(this.buffer);
      ImageHeaderParser.ImageType type;
      if (rewound == null) {
        // A null rewind gives UNKNOWN in the same way that getOrientation gives -1.
        type = ImageHeaderParser.ImageType.UNKNOWN;
      } else {
        com.bumptech.glide.load.b reader = new com.bumptech.glide.load.b(rewound);
        type = com.bumptech.glide.load.g.d(this.parsers, reader);
      }

      return type;
    }
  }

  /**
   * Reads through a ParcelFileDescriptorRewinder so each read starts at offset 0 of the file.
   */
  public static final class ParcelFileDescriptorImageReader implements ImageReader {
    public final ArrayPool byteArrayPool;
    public final ParcelFileDescriptorRewinder rewinder;
    public final List<ImageHeaderParser> parsers;

    /**
     * A null pool or a null parser list throws NullPointerException at once; the descriptor is
     * passed on unchecked.
     */
    public ParcelFileDescriptorImageReader(ParcelFileDescriptor descriptor, List<ImageHeaderParser> parsers, ArrayPool byteArrayPool) {
      if (byteArrayPool == null) {
        throw new NullPointerException("Argument must not be null");
      } else {
        this.byteArrayPool = byteArrayPool;
        if (parsers == null) {
          throw new NullPointerException("Argument must not be null");
        } else {
          this.parsers = parsers;
          this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
        }
      }
    }

    public final int getOrientation() throws IOException {
      com.bumptech.glide.load.f reader = new com.bumptech.glide.load.f(this.rewinder, this.byteArrayPool);
      return com.bumptech.glide.load.g.b(this.parsers, reader);
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      // rewindAndGet seeks the descriptor back to the start before BitmapFactory reads it.
      return BitmapFactory.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), null, options);
    }

    public final void stopGrowingBuffers() {
    }

    public final ImageHeaderParser.ImageType getImageType() throws IOException {
      com.bumptech.glide.load.c reader = new com.bumptech.glide.load.c(this.rewinder, this.byteArrayPool);
      return com.bumptech.glide.load.g.d(this.parsers, reader);
    }
  }

  /**
   * Reads through the RecyclableStream held by the data reader; reset() returns to its mark, so
   * header probes and decoding each begin at the start.
   */
  public static final class StreamImageReader implements ImageReader {
    public final ArrayPool byteArrayPool;
    public final List<ImageHeaderParser> parsers;
    public final com.bumptech.glide.load.data.c reader;

    public StreamImageReader(ArrayPool byteArrayPool, ImageSource source, List<ImageHeaderParser> parsers) {
      if (byteArrayPool == null) {
        throw new NullPointerException("Argument must not be null");
      } else {
        this.byteArrayPool = byteArrayPool;
        if (parsers == null) {
          throw new NullPointerException("Argument must not be null");
        } else {
          this.parsers = parsers;
          this.reader = new com.bumptech.glide.load.data.c(source, byteArrayPool);
        }
      }
    }

    public final int getOrientation() throws IOException {
      RecyclableStream stream = this.reader.a;
      stream.reset();
      return com.bumptech.glide.load.g.a(this.byteArrayPool, stream, this.parsers);
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
      RecyclableStream stream = this.reader.a;
      stream.reset();
      return BitmapFactory.decodeStream(stream, null, options);
    }

    public final void stopGrowingBuffers() {
      RecyclableStream stream = this.reader.a;
      synchronized (stream) {
        // Setting markLimit to the current buffer length stops later reads from enlarging the
        // buffer to keep the mark; the stream's monitor is held while the field changes.
        stream.markLimit = stream.buffer.length;
      }
    }

    public final ImageHeaderParser.ImageType getImageType() throws IOException {
      RecyclableStream stream = this.reader.a;
      stream.reset();
      return com.bumptech.glide.load.g.c(this.byteArrayPool, stream, this.parsers);
    }
  }
}

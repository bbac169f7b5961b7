/*
 * Decodes animated WebP images, and animated AVIF on API 31 and later, into AnimatedImageDrawable
 * resources through the platform ImageDecoder. The outer object holds the header parsers and array
 * pool that the nested decoders read in handles to detect the image type; decode never uses them.
 * InputStreamDecoder and ByteBufferDecoder each turn their input into an ImageDecoder.Source and
 * pass it to decodeAnimated, which wraps the result in AnimatedImageDrawableResource. That
 * resource reports a size estimate and stops its animation when recycled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A resource decoder to decode animated images as {@link
 * android.graphics.drawable.AnimatedImageDrawable}.
 */
public final class AnimatedImageDecoder {

  /**
   * Read only by the nested decoders when they detect the image type, never while decoding.
   */
  public final List<ImageHeaderParser> parsers;
  public final ArrayPool arrayPool;

  public AnimatedImageDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
    this.parsers = parsers;
    this.arrayPool = arrayPool;
  }

  public static final class AnimatedImageDrawableResource implements DecodedResource<Drawable> {
    public final AnimatedImageDrawable drawable;

    public AnimatedImageDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
      return Drawable.class;
    }

    @Override
    public Drawable get() {
      return drawable;
    }

    @Override
    public int getSize() {
      // Estimates memory as intrinsic width times height times the bytes per pixel reported for
      // ARGB_8888, then doubled; a 100 by 100 drawable at 4 bytes per pixel gives 100*100*4*2 =
      // 80,000.
      return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * ExecutionHelper.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
    }

    @Override
    public void recycle() {
      // Stops the running animation and then removes every animation callback registered on the
      // drawable.
      drawable.stop();

      drawable.clearAnimationCallbacks();
    }
  }

  public static AnimatedImageDrawableResource decodeAnimated(ImageDecoder.Source source, final int width, final int height, final DecodeOptions options) throws IOException {
    Drawable result = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
    // ImageDecoder yields an AnimatedImageDrawable only for animated input; a still image comes
    // back as another Drawable type and is turned into an IOException instead of being returned.
    if (result instanceof AnimatedImageDrawable) {
      return new AnimatedImageDrawableResource((AnimatedImageDrawable) result);
    } else {
      throw new IOException("Received unexpected drawable type for animated image, failing: " + result);
    }
  }

  /** Decodes animated images from {@link InputStream InputStreams}. */
  public static final class InputStreamDecoder implements ResourceDecoder<InputStream, Drawable> {
    public final AnimatedImageDecoder decoder;

    public InputStreamDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(InputStream source, DecodeOptions options) throws IOException {
      ImageHeaderParser.ImageType imageType = (com.bumptech.glide.load.g.c(decoder.arrayPool, source, decoder.parsers));
      // Animated WebP is accepted on every API level, animated AVIF only from API 31; any other
      // detected type, UNKNOWN included, makes this decoder decline the stream.
      return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
        || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    @Override
    public DecodedResource<Drawable> decode(InputStream source, int width, int height, DecodeOptions options) throws IOException {
      // The ImageDecoder source is built from the ByteBuffer that fromStream returns, not from the
      // stream itself.
      ImageDecoder.Source softwareSource = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
      return decodeAnimated(softwareSource, width, height, options);
    }
  }

  /** Decodes animated images from {@link ByteBuffer ByteBuffers}. */
  public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
    public final AnimatedImageDecoder decoder;

    public ByteBufferDecoder(AnimatedImageDecoder decoder) {
      this.decoder = decoder;
    }

    @Override
    public boolean handles(ByteBuffer byteBuffer, DecodeOptions options) throws IOException {
      ImageHeaderParser.ImageType imageType;
      // A null buffer counts as UNKNOWN, so handles returns false without running the parsers.
      if (byteBuffer == null) {
        imageType = ImageHeaderParser.ImageType.UNKNOWN;
      } else {
        com.bumptech.glide.load.b reader = new com.bumptech.glide.load.b(byteBuffer);
        imageType = (com.bumptech.glide.load.g.d(decoder.parsers, reader));
      }
      return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
        || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
    }

    @Override
    public DecodedResource<Drawable> decode(ByteBuffer byteBuffer, int width, int height, DecodeOptions options) throws IOException {
      // Decoding starts at the buffer's current position, and ImageDecoder leaves the buffer's own
      // position unchanged.
      ImageDecoder.Source softwareSource = ImageDecoder.createSource(byteBuffer);
      return decodeAnimated(softwareSource, width, height, options);
    }
  }
}

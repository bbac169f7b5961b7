// Stand-in for Glide (com.bumptech.glide.load.ImageHeaderParser): a reader of an image's header,
// which the image source's parameters and the image readers hold a list of; it tells an image's
// type and its EXIF orientation from a stream or a buffer.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ArrayPool;

public interface ImageHeaderParser {
    /** The orientation of an image whose header gives none. */
    int UNKNOWN_ORIENTATION = -1;

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException;

    /** The image types that the readers and decoders tell apart. */
    enum ImageType {
        ANIMATED_WEBP,
        ANIMATED_AVIF,
        UNKNOWN
    }
}

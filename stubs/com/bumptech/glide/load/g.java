// Stand-in for Glide's header parser utilities under their short name g, as callers name them: each
// asks the parsers in turn and keeps the first answer that is known; a stream is marked before and
// reset after each parser, so every parser reads it from the start.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import unnamed.ArrayPool;
import unnamed.RecyclableStream;

public final class g {
    /** How far a parser may read into a stream before it is reset (5 MB). */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private g() {
    }

    /** Reads an image's type with one parser. */
    public interface TypeReader {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    /** Reads an image's orientation with one parser. */
    public interface OrientationReader {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    private static InputStream markable(ArrayPool pool, InputStream is) {
        InputStream stream = is.markSupported() ? is : new RecyclableStream(is, pool);
        stream.mark(MARK_READ_LIMIT);
        return stream;
    }

    /** The orientation of the image in the stream, or -1. */
    public static int a(ArrayPool pool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        InputStream stream = markable(pool, is);
        return b(parsers, parser -> {
            try {
                return parser.getOrientation(stream, pool);
            } finally {
                stream.reset();
            }
        });
    }

    /** The first orientation that a parser knows, or -1. */
    public static int b(List<ImageHeaderParser> parsers, OrientationReader reader) throws IOException {
        for (ImageHeaderParser parser : parsers) {
            int orientation = reader.getOrientation(parser);
            if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                return orientation;
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /** The type of the image in the stream, or UNKNOWN. */
    public static ImageHeaderParser.ImageType c(ArrayPool pool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream stream = markable(pool, is);
        return d(parsers, parser -> {
            try {
                return parser.getType(stream);
            } finally {
                stream.reset();
            }
        });
    }

    /** The first type that a parser knows, or UNKNOWN. */
    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers, TypeReader reader) throws IOException {
        for (ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType type = reader.getType(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

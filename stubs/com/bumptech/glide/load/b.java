// Stand-in for Glide's type reader of a byte buffer under its short name b, as callers name it: each
// parser reads the buffer from its start.
package com.bumptech.glide.load;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class b implements g.TypeReader {
    private final ByteBuffer buffer;

    public b(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getType(buffer);
        } finally {
            buffer.position(0);
        }
    }
}

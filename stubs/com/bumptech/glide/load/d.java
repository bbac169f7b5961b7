// Stand-in for Glide's orientation reader of a byte buffer under its short name d, as callers name
// it: each parser reads the buffer from its start.
package com.bumptech.glide.load;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.ArrayPool;

public final class d implements g.OrientationReader {
    private final ByteBuffer buffer;
    private final ArrayPool pool;

    public d(ByteBuffer buffer, ArrayPool pool) {
        this.buffer = buffer;
        this.pool = pool;
    }

    @Override
    public int getOrientation(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(buffer, pool);
        } finally {
            buffer.position(0);
        }
    }
}

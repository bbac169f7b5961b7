// Stand-in for Glide's type reader of a file descriptor under its short name c, as callers name it:
// each parser reads a buffered stream over the descriptor, rewound to its start.
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

import unnamed.ArrayPool;
import unnamed.RecyclableStream;

public final class c implements g.TypeReader {
    private final ParcelFileDescriptorRewinder rewinder;
    private final ArrayPool pool;

    public c(ParcelFileDescriptorRewinder rewinder, ArrayPool pool) {
        this.rewinder = rewinder;
        this.pool = pool;
    }

    @Override
    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
        RecyclableStream stream = null;
        try {
            stream = new RecyclableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
            return parser.getType(stream);
        } finally {
            if (stream != null) {
                stream.release();
            }
            rewinder.rewindAndGet();
        }
    }
}

// Stand-in for Glide's input stream rewinder under its short name c, as callers name it: it wraps
// the stream in a buffered one (a), marked at its start so that readers can reset to it.
package com.bumptech.glide.load.data;

import java.io.InputStream;

import unnamed.ArrayPool;
import unnamed.RecyclableStream;

public final class c {
    /** How far a reader may read before the mark is lost (5 MB). */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final RecyclableStream a;

    public c(InputStream is, ArrayPool pool) {
        a = new RecyclableStream(is, pool);
        a.mark(MARK_READ_LIMIT);
    }
}

package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * The stream that a stream decoder reads and the first IOException that reading it threw, kept so
 * that the decoder can rethrow it after the platform's decoder swallowed it (Glide's exception
 * catching stream), written from StreamBitmapDecoder. Holders are pooled.
 */
public final class ExceptionHolder {
    public static final ArrayDeque<ExceptionHolder> pool = new ArrayDeque<>(0);

    public InputStream stream;
    public IOException exception;
}

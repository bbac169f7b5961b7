package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads a stream to its end and closes it, so that whatever writes into it is not held back. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void consume(InputStream stream) {
        byte[] buffer = new byte[8192];
        try (InputStream in = stream) {
            while (in.read(buffer) != -1) {
                // Drained.
            }
        } catch (IOException ignored) {
            // The other end went away: nothing more to read.
        }
    }
}

package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Joins byte arrays end to end, the first one first.
 */
public final class ArrayJoiner {
    public static byte[] join(byte[] first, byte[][] rest) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(first, 0, first.length);
        for (byte[] part : rest) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}

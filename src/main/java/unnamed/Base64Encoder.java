/*
 * Base64-encodes a byte array by streaming it through the shared Base64Impl into an in-memory
 * buffer, and turns any IOException into a RuntimeException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Encoder {
    public static final Base64Impl encoder = new Base64Impl();

    public static byte[] encode(byte[] base64Bytes) {
        // Four output bytes for each started group of three input bytes; 5 input bytes give ((5 +
        // 2) / 3) * 4 = 8.
        int encodedLength = ((base64Bytes.length + 2) / 3) * 4;
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedLength);

        try {
            Base64Encoder.encoder.encode(base64Bytes, base64Bytes.length, baos);

        } catch (IOException e) {
            throw new RuntimeException("exception encoding base64 string: " + e);
        }

        return baos.toByteArray();
    }
}

/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest as 64 lowercase hex
 * characters, or null for null or empty input or when the algorithm is unavailable.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class StringEncoder {

    // ─── Fields ────────────────────────────────────────────────────────────────

    private static final char[] ALPHABET = "0123456789abcdef".toCharArray();
    private static final char[] EMPTY_CHARS = "".toCharArray();
    public static final int ZERO = 0;

    // ─── Public API ────────────────────────────────────────────────────────────

    public static String sha256Hex(final String input) {
        // Empty input returns null instead of a digest.
        if (input == null || input.isEmpty()) {
            return null;
        }
        try {
            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(input.getBytes(StandardCharsets.UTF_8));
            final byte[] hash = digest.digest();

            final StringBuilder hex = new StringBuilder();
            for (final byte b : hash) {
                // Masking with 0xFF turns a signed byte into 0 to 255, so no sign extension
                // reaches the hex. Example: byte -1 gives ff, and byte 10 gives a, which the loop
                // pads to 0a.
                final StringBuilder byteHex = new StringBuilder(Integer.toHexString(b & 0xFF));
                while (byteHex.length() < 2) {
                    byteHex.insert(0, "0");
                }
                hex.append(byteHex);
            }
            return hex.toString();
        } catch (final NoSuchAlgorithmException e) {
            // The failure is logged and reported as null instead of thrown.
            Logger6.log("MobileCore", "StringEncoder", "Failed to create sha2 hash " + e);
            return null;
        }
    }
}

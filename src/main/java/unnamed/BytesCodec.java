package unnamed;

/**
 * Hexadecimal text to bytes.
 */
public final class BytesCodec {
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** One byte from two hexadecimal digits; anything else throws IllegalArgumentException. */
    public static Byte hexToByte(String hex) {
        if (hex == null || hex.length() != 2) {
            throw new IllegalArgumentException("Expected two hexadecimal digits: " + hex);
        }
        return (byte) Integer.parseInt(hex, 16);
    }

    /** The bytes as lower-case hexadecimal text. */
    public static String toHexString(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return text.toString();
    }
}

package com.sylatix.jose.jwe.utils;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;

/**
 * Byte helpers of the key derivation (Concat KDF of RFC 7518, 4.6.2) and random generation.
 */
public final class CommonUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private CommonUtils() {
    }

    /**
     * The arrays one after the other; null arrays are skipped.
     */
    public static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            if (part != null) {
                out.write(part, 0, part.length);
            }
        }
        return out.toByteArray();
    }

    /**
     * The data prefixed with its length in bytes as a 32-bit big-endian integer.
     */
    public static byte[] concatDataWithLength(byte[] data) {
        return concat(getBigEndian32(data.length), data);
    }

    public static byte[] generateSecureRandom(int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    /**
     * i as 4 big-endian bytes, e.g. 1 gives 00 00 00 01.
     */
    public static byte[] getBigEndian32(int i) {
        return new byte[]{(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i};
    }
}

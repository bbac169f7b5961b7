package com.mirinix.crypto;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;

/**
 * Hex encoding and EC public key conversion for the crypto classes.
 */
final class Utilities {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private Utilities() {
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 0x0F];
            out[i * 2 + 1] = HEX[bytes[i] & 0x0F];
        }
        return new String(out);
    }

    static final class ECKeys {
        private ECKeys() {
        }

        /**
         * Builds a public key on the named curve from its raw point: X || Y, or 0x04 || X || Y.
         */
        public static ECPublicKey rawToEncodedPublicKey(String curveName, byte[] raw)
                throws NoSuchAlgorithmException, InvalidParameterSpecException, InvalidKeySpecException {
            byte[] point = raw;
            if (point.length % 2 == 1 && point[0] == 4) {
                point = Arrays.copyOfRange(point, 1, point.length);
            }
            int half = point.length / 2;
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(point, 0, half));
            BigInteger y = new BigInteger(1, Arrays.copyOfRange(point, half, point.length));
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(curveName));
            ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
            return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), spec));
        }
    }
}

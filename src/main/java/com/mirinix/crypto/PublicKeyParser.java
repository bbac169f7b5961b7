package com.mirinix.crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.PublicKey;

/**
 * Reads the EC public key of a TA reply: three little-endian header words (key size, key type,
 * reserved), then the key as an uncompressed P-256 point (65 bytes).
 */
final class PublicKeyParser {

    private static final int POINT_LENGTH = 65;

    public PublicKey parse(byte[] reply) throws GeneralSecurityException {
        ByteBuffer buffer = ByteBuffer.wrap(reply);
        buffer.getInt();
        buffer.getInt();
        buffer.getInt();
        byte[] point = new byte[POINT_LENGTH];
        buffer.get(point);
        return CryptoUtils.parseEcPublicKey("secp256r1", point);
    }
}

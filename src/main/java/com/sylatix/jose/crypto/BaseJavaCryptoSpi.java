/*
 * Gives every JavaCryptoSpi operation a default body that throws UnsupportedOperationException
 * with one shared message. Each JCA-based subclass overrides only the operations its algorithm
 * family serves, and any other call fails at once instead of returning null. Callers must
 * therefore send each operation to a subclass that implements it; for example, calling encryptKey
 * on the PBES2 subclass throws.
 */
package com.sylatix.jose.crypto;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

/**
 * Abstract, so it is only used through a subclass; it holds no state, so instances carry nothing
 * between calls.
 */
public abstract class BaseJavaCryptoSpi implements JavaCryptoSpi {
    /**
     * Public so that callers can match the message of the UnsupportedOperationException raised by
     * each default method below.
     */
    public static final String API_IS_NOT_SUPPORTED = "API is not supported.";

    @Override
    public byte[] wrap(Key keyToBeWrapped, Key keyEncryptionKey, String alg) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public Key unwrap(byte[] wrappedKey, Key keyEncryptionKey, String alg) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public byte[] encryptKey(Key contentEncryptionKey, Key keyEncryptionKey, String alg) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public byte[] generateMac(byte[] input, Key key, String macAlg) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public byte[] encrypt(byte[] input, Key contentEncryptionKey, byte[] iv, String alg) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public byte[] decrypt(byte[] input, Key contentEncryptionKey, byte[] iv, String alg) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public Key decryptKey(byte[] encryptedKey, Key keyDecryptionKey, String alg) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public Key deriveKeyUsingKDF(String alg, int totalKeyMaterialSizeInBits, Key z, byte[] algorithmId) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    /**
     * Key agreement keeps this throwing default in the PBES2 and RSA subclasses; only the ECDH-ES
     * subclass replaces it.
     */
    @Override
    public Key generateECDHSharedSecretKey(ECPublicKey ephemeralKey, ECPrivateKey ephemeralPrivateKey) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public KeyPair generateECKeyPair(String keyAlg, String curve) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    /**
     * The PBKDF2 default stays in force on every subclass except the PBES2 one.
     */
    @Override
    public Key deriveKeyUsingPBKDF2(String alg, int keyLength, Key password, byte[] salt, int iterations) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public KeyPair generateRSAKeyPair(String alg, int keySize) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public ECPublicKey deriveECPublicKey(BigInteger x, BigInteger y, String ecCurve) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

    @Override
    public Key generateKey(String alg, int keyLength) {
        throw new UnsupportedOperationException(API_IS_NOT_SUPPORTED);
    }

}

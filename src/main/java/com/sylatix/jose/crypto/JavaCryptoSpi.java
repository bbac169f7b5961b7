package com.sylatix.jose.crypto;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

/**
 * The cryptographic primitives that the JWE handlers use. Each algorithm family implements the
 * operations it supports; see BaseJavaCryptoSpi.
 */
public interface JavaCryptoSpi {

    byte[] wrap(Key keyToBeWrapped, Key keyEncryptionKey, String alg);

    Key unwrap(byte[] wrappedKey, Key keyEncryptionKey, String alg);

    byte[] encryptKey(Key contentEncryptionKey, Key keyEncryptionKey, String alg);

    Key decryptKey(byte[] encryptedKey, Key keyDecryptionKey, String alg);

    byte[] generateMac(byte[] input, Key key, String macAlg);

    byte[] encrypt(byte[] input, Key contentEncryptionKey, byte[] iv, String alg);

    byte[] decrypt(byte[] input, Key contentEncryptionKey, byte[] iv, String alg);

    Key deriveKeyUsingKDF(String alg, int totalKeyMaterialSizeInBits, Key z, byte[] algorithmId);

    Key generateECDHSharedSecretKey(ECPublicKey ephemeralKey, ECPrivateKey ephemeralPrivateKey);

    KeyPair generateECKeyPair(String keyAlg, String curve);

    Key deriveKeyUsingPBKDF2(String alg, int keyLength, Key password, byte[] salt, int iterations);

    KeyPair generateRSAKeyPair(String alg, int keySize);

    ECPublicKey deriveECPublicKey(BigInteger x, BigInteger y, String ecCurve);

    Key generateKey(String alg, int keyLength);
}

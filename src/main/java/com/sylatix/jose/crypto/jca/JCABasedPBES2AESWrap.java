/*
 * Implements PBES2-style key management. deriveKeyUsingPBKDF2 stretches a password key with an
 * HMAC into an AES key, and wrap and unwrap apply a caller-named Cipher using a key-encryption
 * key. PBKDF2 is built by hand from a Mac: the public method counts the blocks, intToOctet encodes
 * each block index, and deriveBlock fills that block's slice of the output. The same Mac instance
 * is reinitialised for every block.
 */
package com.sylatix.jose.crypto.jca;

import com.sylatix.jose.crypto.BaseJavaCryptoSpi;
import com.sylatix.jose.jwe.exception.CryptoException;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class is an encapsulation of the JCA for 'Password Based Encryption' (PBES) algorithms
 */
public class JCABasedPBES2AESWrap extends BaseJavaCryptoSpi {


    public JCABasedPBES2AESWrap() {
        super();
    }

    @Override
    public Key unwrap(byte[] wrappedKey, Key keyEncryptionKey, String alg) {
        Key result = null;
        final Cipher cipher;
        try {
            cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.UNWRAP_MODE, keyEncryptionKey);
            // Unwrapped key material is always returned as an AES secret key.
            result = cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        }

        return result;
    }

    @Override
    public byte[] wrap(Key contentEncryptionKey, Key keyEncryptionKey,
                       String alg) {
        final Cipher cipher;
        byte[] wrappedKey = null;
        try {
            cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.WRAP_MODE, keyEncryptionKey);
            wrappedKey = cipher.wrap(contentEncryptionKey);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e.getMessage(), e);
        }
        return wrappedKey;

    }

    /**
     * Computes one PBKDF2 block. U1 is the MAC of salt then counter under the password, each later
     * U is the MAC of the previous one, and their XOR is written into block from offset, which
     * needs hash-length bytes free. A zero count throws IllegalArgumentException after U1 is
     * already copied. doFinal resets the Mac, so iterations need no re-init.
     */
    private void deriveBlock(final SecretKey password, final byte[] salt, final int iterationCount,
                             final byte[] counter, final byte[] block, final int offset, final Mac algorithm) throws InvalidKeyException {

        algorithm.init(password);

        if (salt != null) {
            algorithm.update(salt, 0, salt.length);
        }

        algorithm.update(counter, 0, counter.length);

        byte[] hash = algorithm.doFinal();

        System.arraycopy(hash, 0, block, offset, hash.length);

        if (iterationCount == 0) {
            throw new IllegalArgumentException();
        }

        for (int i = 1; i < iterationCount; i++) {
            algorithm.update(hash, 0, hash.length);

            hash = algorithm.doFinal();

            for (int j = 0; j != hash.length; j++) {
                block[(offset + j)] ^= hash[j];
            }
        }

    }

    /**
     * Writes i as four big-endian bytes into buf[0..3]; for i = 1 the bytes are 00 00 00 01.
     */
    private void intToOctet(final byte[] buf, final int i) {
        buf[0] = (byte) (i >>> 24);
        buf[1] = (byte) (i >>> 16);
        buf[2] = (byte) (i >>> 8);
        buf[3] = (byte) i;
    }

    /**
     * Derives a key using PBKDF2
     *
     * @param alg                        'MAC' algorithm: such as HmacSHA256 etc.
     * @param keyLength                          Length in bytes of the key which is derived using PBKDF2
     * @param pwd             Password key
     * @param saltInputInBytes Salt input bytes
     * @param iterations             Iteration count
     * @return The derived key
     */
    @Override
    public Key deriveKeyUsingPBKDF2(final String alg, final int keyLength,
                                    final Key pwd, final byte[] saltInputInBytes,
                                    final int iterations) {
        Mac prf;
        try {
            prf = Mac.getInstance(alg);

            final int hLen = prf.getMacLength();

            // The block count is keyLength over hLen, rounded up. For a 16-byte key with
            // HmacSHA256 (hLen 32), l is 1, dk is 32 bytes, and the first 16 are kept.
            final int l = (keyLength + hLen - 1) / hLen;

            final byte[] block = new byte[4];
            final byte[] dk = new byte[l * hLen];

            for (int i = 1; i <= l; i++) {

                intToOctet(block, i);
                // pwd must be a SecretKey or the cast throws an unwrapped ClassCastException;
                // block i lands at offset (i - 1) * hLen.
                deriveBlock((SecretKey) pwd, saltInputInBytes, iterations, block, dk, (i - 1)
                        * hLen, prf);

            }

            final byte[] s = new byte[keyLength];
            System.arraycopy(dk, 0, s, 0, s.length);
            return new SecretKeySpec(s, "AES");
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        }

    }

}

package com.sylatix.jose.crypto.jca;

import com.sylatix.jose.crypto.BaseJavaCryptoSpi;
import com.sylatix.jose.jwe.exception.CryptoException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;

/**
 * This class is an encapsulation of the JCA for AES-HMAC algorithms
 */
public class JCABasedAESHMAC extends BaseJavaCryptoSpi {


    /**
     * Holds no state. A new Cipher, Mac or KeyGenerator is obtained on every call, so one instance
     * can serve many callers.
     */
    public JCABasedAESHMAC() {
    }

    /**
     * @param plainText        The data to be encrypted
     * @param contentEncryptionKey    The key to use for encryption
     * @param initializationVector        The IV
     * @param algorithm The algorithm to use.
     * @return The encrypted data
     */
    @Override
    public byte[] encrypt(final byte[] plainText, final Key contentEncryptionKey,
                          final byte[] initializationVector, final String algorithm) {
        try {
            final Cipher cipher = Cipher.getInstance(algorithm);

            // A null IV initialises the cipher from the key alone. Any IV the provider then picks
            // stays inside the Cipher and is not part of the returned bytes.
            if (initializationVector == null) {
                cipher.init(Cipher.ENCRYPT_MODE, contentEncryptionKey);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, contentEncryptionKey, new IvParameterSpec(initializationVector));
            }
            // Every JCA checked failure below is rethrown as CryptoException with the original as
            // cause, so callers handle one unchecked type.
            return cipher.doFinal(plainText);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    /**
     * @param cipherText        The data to be decrypted
     * @param contentEncryptionKey    The key to use for decryption
     * @param initializationVector        The IV
     * @param algorithm The algorithm to use.
     * @return The decrypted data
     */
    @Override
    public byte[] decrypt(final byte[] cipherText, final Key contentEncryptionKey,
                          final byte[] initializationVector, final String algorithm) {
        try {
            final Cipher cipher = Cipher.getInstance(algorithm);

            // A null IV initialises the cipher from the key alone. A mode that needs an IV to
            // decrypt rejects this in init, which surfaces as CryptoException.
            if (initializationVector == null) {
                cipher.init(Cipher.DECRYPT_MODE, contentEncryptionKey);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, contentEncryptionKey, new IvParameterSpec(initializationVector));
            }
            // A wrong key or damaged padding shows up here as BadPaddingException, which is also
            // wrapped.
            return cipher.doFinal(cipherText);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    /**
     * @param input        The data to be hashed
     * @param contentEncryptionKey    The key to use for hashing
     * @param macAlg The algorithm to use.
     * @return The MAC(or Tag) extracted
     */
    @Override
    public byte[] generateMac(final byte[] input, final Key contentEncryptionKey, final String macAlg) {
        try {
            final Mac mac = Mac.getInstance(macAlg);
            // The buffer is sized to the full tag length of the chosen MAC, e.g. 32 bytes for
            // HmacSHA256. The tag is never truncated here.
            final byte[] out = new byte[mac.getMacLength()];
            mac.init(contentEncryptionKey);
            // A null input fails here with NullPointerException, which is not wrapped.
            mac.update(input, 0, input.length);
            mac.doFinal(out, 0);
            return out;
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (ShortBufferException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (IllegalStateException e) {
            throw new CryptoException(e.getMessage(), e);
        }
    }

    /**
     * @param macAlg The algorithm to use.
     * @param keySize The size of the key to generate
     * @return The randomly generated key
     */

    @Override
    public SecretKey generateKey(String macAlg, int keySize) {
        SecretKey key = null;
        KeyGenerator keyGenerator = null;
        try {
            keyGenerator = KeyGenerator.getInstance(macAlg);
            // keySize is in bits, as KeyGenerator expects, e.g. 256 for a 32-byte key. An
            // unsupported size throws InvalidParameterException, which is unchecked and not
            // wrapped.
            keyGenerator.init(keySize);
            key = keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {

            throw new CryptoException(e.getMessage(), e);
        }
        return key;
    }

}

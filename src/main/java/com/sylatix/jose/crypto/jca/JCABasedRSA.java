/*
 * Handles RSA key transport of a content-encryption key. encryptKey encrypts the key's raw bytes
 * under an RSA public key with a caller-named Cipher transformation, and decryptKey reverses this
 * with the private key and rebuilds an AES secret key. generateRSAKeyPair creates the key pairs.
 * No state is shared, and checked JCA failures are rethrown as CryptoException.
 */
package com.sylatix.jose.crypto.jca;

import com.sylatix.jose.crypto.BaseJavaCryptoSpi;
import com.sylatix.jose.jwe.exception.CryptoException;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class is encapsulation for JCA for RSA algorithms
 */
public class JCABasedRSA extends BaseJavaCryptoSpi {

    /**
     * Algorithm label given to every key rebuilt by decryptKey.
     */
    private static final String AES = "AES";

    public JCABasedRSA() {
        super();
    }

    /**
     * @param contentEncryptionKey    Content Encryption Key
     * @param keyEncryptionKey          Key Encryption Key (RSA public key)
     * @param alg      The algorithm to use
     * @return RSA encrypted content encryption key
     */
    @Override
    public byte[] encryptKey(final Key contentEncryptionKey, final Key keyEncryptionKey, final String alg) {
        byte[] encryptedContentEncryptionKey;
        try {
            final Cipher cipher = Cipher.getInstance(alg);
            cipher.init(Cipher.ENCRYPT_MODE, keyEncryptionKey);
            // The content key must be a SecretKey, since it is cast before getEncoded supplies the
            // bytes to encrypt. The output length follows the RSA modulus, not the content key
            // size.
            encryptedContentEncryptionKey = cipher.doFinal(((SecretKey) contentEncryptionKey).getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        }
        return encryptedContentEncryptionKey;
    }

    @Override
    public KeyPair generateRSAKeyPair(final String alg, final int keySize) throws CryptoException {
        KeyPair keyPair = null;
        try {
            final KeyPairGenerator keyGen = KeyPairGenerator.getInstance(alg);
            // Only the size is set, so the provider's default randomness is used. A size the
            // provider rejects raises InvalidParameterException, which is unchecked and passes
            // through unwrapped.
            keyGen.initialize(keySize);
            keyPair = keyGen.genKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        }

        return keyPair;
    }

    /**
     * @param encryptedContentEncryptionKey            RSA encrypted Content Encryption Key
     * @param keyEncryptionKey                      Key Encryption Key (RSA private key)
     * @param jweAlgorithm The algorithm to use
     * @return The decrypted key
     */
    @Override
    public SecretKey decryptKey(final byte[] encryptedContentEncryptionKey,
                                final Key keyEncryptionKey, final String jweAlgorithm) {
        SecretKey key = null;
        try {
            final Cipher cipher = Cipher.getInstance(jweAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, keyEncryptionKey);
            // A wrong private key or damaged input fails in doFinal and becomes CryptoException;
            // the decrypted bytes, of whatever length, are taken as the AES key.
            final byte[] decryptedKey = cipher.doFinal(encryptedContentEncryptionKey);
            key = new SecretKeySpec(decryptedKey, AES);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (NoSuchPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (InvalidKeyException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (IllegalBlockSizeException e) {
            throw new CryptoException(e.getMessage(), e);
        } catch (BadPaddingException e) {
            throw new CryptoException(e.getMessage(), e);
        }
        return key;
    }

}

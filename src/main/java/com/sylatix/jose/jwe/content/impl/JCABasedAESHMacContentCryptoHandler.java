/*
 * Performs authenticated content encryption and decryption for the three AES-CBC with HMAC
 * algorithms. Each public operation first turns the algorithm into a JCABasedAESHMACAlgo, then
 * splits the CEK into a MAC key and an encryption key through EncAndMacKeys. Encryption runs
 * AES-CBC with a new IV, MACs the AAD, IV, ciphertext and AAD bit length, and keeps the first half
 * of the MAC as the tag. Decryption recomputes that tag and checks it before decrypting.
 */
package com.sylatix.jose.jwe.content.impl;

import com.sylatix.jose.crypto.JavaCryptoSpi;
import com.sylatix.jose.crypto.jca.JCABasedAESHMAC;
import com.sylatix.jose.jwe.content.AADGenerator;
import com.sylatix.jose.jwe.content.ContentCryptoData;
import com.sylatix.jose.jwe.content.ContentCryptoHandler;
import com.sylatix.jose.jwe.content.ContentEncryptionAlgorithm;
import com.sylatix.jose.jwe.content.EncryptedData;
import com.sylatix.jose.jwe.exception.ContentCryptoException;
import com.sylatix.jose.jwe.exception.ContentEncryptionAlgorithmNotSupportedException;

import java.security.Key;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class JCABasedAESHMacContentCryptoHandler extends BaseContentCryptoHandler implements
        ContentCryptoHandler {
    public class EncAndMacKeys {
        private SecretKey encKey;
        private SecretKey macKey;

        // the CEK holds the MAC key first, followed by the encryption key
        private EncAndMacKeys(SecretKey key, JCABasedAESHMACAlgo algo) {
            // For A128CBC-HS256 both sizes are 128 bits, so a 32-byte CEK gives MAC bytes 0-15 and
            // encryption bytes 16-31. A CEK shorter than the two sizes together makes arraycopy
            // throw.
            int macKeySizeInBytes = algo.getAuthKeySize() / 8;
            int keykeySizeInBytes = algo.getKeySize() / 8;
            byte[] macKeyBytes = new byte[macKeySizeInBytes];
            System.arraycopy(key.getEncoded(), 0, macKeyBytes, 0, macKeySizeInBytes);
            byte[] encKeyBytes = new byte[keykeySizeInBytes];
            System.arraycopy(key.getEncoded(), macKeySizeInBytes, encKeyBytes, 0, keykeySizeInBytes);
            this.encKey = new SecretKeySpec(encKeyBytes, algo.getKeyAlgo());
            this.macKey = new SecretKeySpec(macKeyBytes, algo.getAuthKeyAlgo());
        }
    }

    public JCABasedAESHMacContentCryptoHandler(JavaCryptoSpi cryptoSpi) {
        this(cryptoSpi, new AADGeneratorImpl());
    }

    /**
     * A null for either dependency is reported as a ContentCryptoException wrapping a
     * NullPointerException, so construction never leaves either field null.
     */
    public JCABasedAESHMacContentCryptoHandler(JavaCryptoSpi cryptoSpi, AADGenerator aadGenerator) {
        if (cryptoSpi == null) {
            throw new ContentCryptoException("JavaCryptoSpi is null.", new NullPointerException());
        }
        if (aadGenerator == null) {
            throw new ContentCryptoException("AADGenerator is null.", new NullPointerException());
        }
        this.cryptoSpi = cryptoSpi;
        this.aadGenerator = aadGenerator;
    }

    /**
     * 16 bytes is the AES block size, which is the IV length CBC mode uses.
     */
    private static final int IV_BYTE_LENGTH = 16;
    private JavaCryptoSpi cryptoSpi;

    public JCABasedAESHMacContentCryptoHandler() {
        this(new JCABasedAESHMAC(), new AADGeneratorImpl());
    }

    /**
     * Builds the MAC input as AAD, IV, ciphertext, then AL (the AAD length in bits as 8 bytes).
     * Example: a 20-byte AAD, 16-byte IV and 32-byte ciphertext give a 76-byte buffer whose AL
     * holds 160.
     */
    private byte[] generateRawAuthTag(byte[] aad, byte[] iv, byte[] cipherText) {
        byte[] as = calculateAL(aad);
        byte[] tag = new byte[aad.length + iv.length + cipherText.length + as.length];
        System.arraycopy(aad, 0, tag, 0, aad.length);
        System.arraycopy(iv, 0, tag, aad.length, iv.length);
        System.arraycopy(cipherText, 0, tag, aad.length + iv.length, cipherText.length);
        System.arraycopy(as, 0, tag, aad.length + iv.length + cipherText.length, as.length);
        return tag;
    }

    /**
     * Only the three listed algorithms pass; any other raises
     * ContentEncryptionAlgorithmNotSupportedException.
     */
    private JCABasedAESHMACAlgo parseContentEncAlgo(ContentEncryptionAlgorithm algo) {
        JCABasedAESHMACAlgo params = new JCABasedAESHMACAlgo();

        // this handler only handles A128CBC_HS256, A192CBC_HS384 and A256CBC_HS512
        if (ContentEncryptionAlgorithm.A128CBC_HS256.equals(algo)
                || ContentEncryptionAlgorithm.A192CBC_HS384.equals(algo)
                || ContentEncryptionAlgorithm.A256CBC_HS512.equals(algo)) {
            // the format of the alg string must be A*CBC-HS* -> Content
            // Encryption Algorithm, Auth Algorithm
            String[] keys = algo.getAlgorithm().split("-");
            // do encryption parsing
            setEncryptionAlgorithm(params, keys[0]);
            // do auth parsing
            if (keys.length > 1) {
                // keys[1] is the MAC part, e.g. HS384 from A192CBC-HS384; without it the MAC
                // fields stay null and 0.
                setAuthenticationAlgorithm(params, keys[1]);
            }
        }
        else {
            throw new ContentEncryptionAlgorithmNotSupportedException(
                    "This implemetation only supports A***CBC-HS*** algorithms.",
                    new IllegalArgumentException());
        }
        return params;
    }

    /**
     * The match is case-insensitive, and the MAC key size is half the digest size, e.g. 192 bits
     * for SHA-384. An unknown name leaves the parameters unchanged.
     */
    private void setAuthenticationAlgorithm(JCABasedAESHMACAlgo params, String authAlgo) {
        if ("HS256".equalsIgnoreCase(authAlgo)) {
            params.setAuthKeyAlgo("HMacSHA256");
            params.setAuthKeySize(128);
            params.setAuthAlgo("HMacSHA256");
        }
        else if ("HS512".equalsIgnoreCase(authAlgo)) {
            params.setAuthKeyAlgo("HMacSHA512");
            params.setAuthKeySize(256);
            params.setAuthAlgo("HMacSHA512");
        }
        else if ("HS384".equalsIgnoreCase(authAlgo)) {
            params.setAuthKeyAlgo("HMacSHA384");
            params.setAuthKeySize(192);
            params.setAuthAlgo("HMacSHA384");
        }
    }

    /**
     * The key size is the number in the cipher name; an unknown name leaves the fields unchanged.
     */
    private void setEncryptionAlgorithm(JCABasedAESHMACAlgo params, String encAlgo) {
        if ("A128CBC".equalsIgnoreCase(encAlgo)) {
            params.setKeyAlgo("AES");
            params.setKeySize(128);
            params.setEncAlgo("AES/CBC/PKCS7Padding");
        }
        else if ("A256CBC".equalsIgnoreCase(encAlgo)) {
            params.setKeyAlgo("AES");
            params.setKeySize(256);
            params.setEncAlgo("AES/CBC/PKCS7Padding");
        }
        else if ("A192CBC".equalsIgnoreCase(encAlgo)) {
            params.setKeyAlgo("AES");
            params.setKeySize(192);
            params.setEncAlgo("AES/CBC/PKCS7Padding");
        }
    }

    /**
     * The AAD is regenerated from cryptoData, so it must equal what encrypt used or the tag check
     * fails.
     */
    @Override
    public byte[] decrypt(EncryptedData encryptedData, ContentCryptoData cryptoData, ContentEncryptionAlgorithm algorithm) throws ContentCryptoException {
        JCABasedAESHMACAlgo params = parseContentEncAlgo(algorithm);
        EncAndMacKeys keys = new EncAndMacKeys((SecretKey) cryptoData.getCekData().getCek(), params);
        
        byte[] iv = encryptedData.getIv();
        byte[] rawTag = generateRawAuthTag(aadGenerator.generateAAD(cryptoData), iv,
                encryptedData.getCipherText());

        byte[] macTag = cryptoSpi.generateMac(rawTag, keys.macKey, params.getAuthAlgo());
        // Keeps the first half of the MAC: 16 of 32 bytes for HS256, 24 of 48 for HS384, 32 of 64
        // for HS512. This is the same length encrypt produces.
        macTag = Arrays.copyOf(macTag, macTag.length / 2);

        // MessageDigest.isEqual does not stop at the first differing byte. The first half of the
        // computed MAC must match the received tag byte for byte.
        if(!MessageDigest.isEqual(macTag, encryptedData.getTag())) {
            throw new ContentCryptoException("Integrity check failed on received data.", null);
        }
        
        // Reached only after the tag matches, so altered ciphertext is never passed to the cipher.
        // The received IV is reused here.
        byte[] decryptedData = cryptoSpi.decrypt(encryptedData.getCipherText(), keys.encKey, iv, params.getEncAlgo());
        return decryptedData;
    }

    /**
     * The tag covers the ciphertext rather than the plaintext, and a new IV is drawn on every
     * call.
     */
    @Override
    public EncryptedData encrypt(byte[] plainText, ContentCryptoData cryptoData, ContentEncryptionAlgorithm algorithm) throws ContentCryptoException {
        JCABasedAESHMACAlgo params = parseContentEncAlgo(algorithm);
        byte[] iv = generateInitializationVector(IV_BYTE_LENGTH);
        
        EncAndMacKeys keys = new EncAndMacKeys((SecretKey) cryptoData.getCekData().getCek(), params);
        
        byte[] cipherText = cryptoSpi.encrypt(plainText, keys.encKey, iv, params.getEncAlgo());
        byte[] rawTag = generateRawAuthTag(aadGenerator.generateAAD(cryptoData), iv, cipherText);
        
        byte[] tag = cryptoSpi.generateMac(rawTag, keys.macKey,params.getAuthAlgo());
        tag = Arrays.copyOf(tag, tag.length / 2);
        
        EncryptedData data = new EncryptedData(cipherText, tag, iv);
        return data;
    }

    /**
     * Generates the MAC and encryption keys separately and joins them MAC first, the layout
     * EncAndMacKeys splits. For A192CBC-HS384 this gives 24 + 24 = 48 bytes when each key encodes
     * to its requested size.
     */
    @Override
    public Object generateCEK(ContentEncryptionAlgorithm algorithm) throws ContentCryptoException {
        JCABasedAESHMACAlgo params = parseContentEncAlgo(algorithm);
        // generate mac key
        Key macKey =  (SecretKey)cryptoSpi.generateKey(params.getAuthKeyAlgo(), params.getAuthKeySize());
        // generate encrypt key
        Key encKey =  (SecretKey)cryptoSpi.generateKey(params.getKeyAlgo(), params.getKeySize());
        
        //concatenate keys
        byte[] macKeyBuffer = macKey.getEncoded();
        byte[] encKeyBuffer = encKey.getEncoded();
        byte[] fullKey = new byte[macKeyBuffer.length + encKeyBuffer.length];

        System.arraycopy(macKeyBuffer, 0, fullKey, 0, macKeyBuffer.length);
        System.arraycopy(encKeyBuffer, 0, fullKey, macKeyBuffer.length, encKeyBuffer.length);

        // The combined key is labelled AES whatever its length; this handler reads only its
        // encoded bytes.
        return new SecretKeySpec(fullKey, "AES");
    }
}

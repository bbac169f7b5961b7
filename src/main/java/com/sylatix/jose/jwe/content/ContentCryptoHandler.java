package com.sylatix.jose.jwe.content;

import com.sylatix.jose.jwe.exception.ContentCryptoException;

/**
 * Content encryption step of a JWE: makes the content encryption key, and encrypts or decrypts
 * the payload with it.
 */
public interface ContentCryptoHandler {

    byte[] decrypt(EncryptedData encryptedData, ContentCryptoData cryptoData, ContentEncryptionAlgorithm algorithm)
            throws ContentCryptoException;

    EncryptedData encrypt(byte[] plainText, ContentCryptoData cryptoData, ContentEncryptionAlgorithm algorithm)
            throws ContentCryptoException;

    Object generateCEK(ContentEncryptionAlgorithm algorithm) throws ContentCryptoException;
}

package com.sylatix.jose.jwe.exception;

/**
 * Thrown when the content cannot be encrypted or decrypted, or its tag does not match.
 */
public class ContentCryptoException extends JWEException {

    public ContentCryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.sylatix.jose.jwe.exception;

/**
 * Thrown for a content encryption algorithm that is unknown or that a handler does not implement.
 */
public class ContentEncryptionAlgorithmNotSupportedException extends JWEException {

    public ContentEncryptionAlgorithmNotSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}

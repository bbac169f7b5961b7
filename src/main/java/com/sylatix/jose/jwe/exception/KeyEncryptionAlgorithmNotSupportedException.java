package com.sylatix.jose.jwe.exception;

/**
 * Thrown for a key management algorithm that is unknown or that a handler does not implement.
 */
public class KeyEncryptionAlgorithmNotSupportedException extends JWEException {

    public KeyEncryptionAlgorithmNotSupportedException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.sylatix.jose.jwe.exception;

/**
 * Thrown when a key that the key management step needs has not been set.
 */
public class KeyNotFoundException extends CEKCryptoException {

    public KeyNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}

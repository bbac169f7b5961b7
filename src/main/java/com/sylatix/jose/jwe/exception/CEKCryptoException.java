package com.sylatix.jose.jwe.exception;

/**
 * Thrown when the content encryption key cannot be wrapped, unwrapped or derived.
 */
public class CEKCryptoException extends JWEException {

    public CEKCryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.sylatix.jose.jwe.exception;

/**
 * Thrown when a JCA operation (cipher, MAC, digest, key agreement or key generation) fails;
 * the JCA exception is kept as the cause.
 */
public class CryptoException extends JWEException {

    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}

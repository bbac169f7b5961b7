package com.sylatix.jose.jwe.exception;

/**
 * Thrown when a JWEConsumer is built without one of its handlers.
 */
public class JWEConsumerCreationException extends JWEException {

    public JWEConsumerCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}

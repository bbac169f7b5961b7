package com.sylatix.jose.jwe.exception;

/**
 * Thrown when a JWEProducer is built without one of its handlers.
 */
public class JWEProducerCreationException extends JWEException {

    public JWEProducerCreationException(String message, Throwable cause) {
        super(message, cause);
    }
}

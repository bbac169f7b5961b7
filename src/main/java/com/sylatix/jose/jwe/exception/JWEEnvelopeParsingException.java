package com.sylatix.jose.jwe.exception;

/**
 * Thrown when a serialized JWE cannot be read into, or written from, an envelope.
 */
public class JWEEnvelopeParsingException extends JWEException {

    public JWEEnvelopeParsingException(String message) {
        super(message);
    }

    public JWEEnvelopeParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}

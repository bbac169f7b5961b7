package com.mirinix.crypto;

/**
 * A trusted command or key operation that failed.
 */
public class TrustedCommandException extends Exception {

    private static final long serialVersionUID = 1L;

    public TrustedCommandException(String message) {
        super(message);
    }

    public TrustedCommandException(String message, Throwable cause) {
        super(message, cause);
    }

    public TrustedCommandException(Throwable cause) {
        super(cause);
    }
}

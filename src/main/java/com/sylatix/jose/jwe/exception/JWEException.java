package com.sylatix.jose.jwe.exception;

/**
 * JWEException will be thrown in case of error while
 * header and jwe generation.
 */
public class JWEException extends RuntimeException {

    private static final long serialVersionUID = 4527089679923706434L;

    /**
     * Raw input that failed to process. It stays null unless the setter is called, and the array
     * is stored and returned as given.
     */
    private byte[] invalidJWEContent;

    public JWEException(String string) {
        super(string);
    }

    public byte[] getInvalidJWEContent() {
        return invalidJWEContent;
    }

    public void setInvalidJWEContent(byte[] invalidJWEContent) {
        this.invalidJWEContent = invalidJWEContent;
    }

    public JWEException(String string, Throwable throwable) {
        super(string, throwable);
    }
}

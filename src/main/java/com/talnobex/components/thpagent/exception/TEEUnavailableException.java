/*
 * Signals that the TEE could not be used, optionally carrying the numeric return code of the
 * native call that failed.
 */
package com.talnobex.components.thpagent.exception;

public class TEEUnavailableException extends Exception {

    /**
     * Null unless the (String, Long) constructor set it.
     */
    private Long nativeReturnCode;

    public TEEUnavailableException(String message) {
        super(message);
    }


    public Long getNativeReturnCode() {
        return nativeReturnCode;
    }

    public TEEUnavailableException(String message, Long nativeReturnCode) {
        super(message);
        this.nativeReturnCode = nativeReturnCode;
    }

    public TEEUnavailableException(String message, Throwable throwable) {
        super(message, throwable);
    }
}

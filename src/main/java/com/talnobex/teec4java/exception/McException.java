package com.talnobex.teec4java.exception;

/**
 * A MobiCore driver call that failed, with the driver's return code.
 */
public class McException extends Exception {

    private final int errorCode;

    public McException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

package com.talnobex.components.thpagent.exception;

/**
 * A failure inside the SDK itself, such as a response that cannot be decoded, with its cause.
 */
public class SDKException extends Exception {

    public SDKException(String message) {
        super(message);
    }

    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.talnobex.components.thpagent.exception;

/**
 * The TAM server refused the operation (HTTP 403).
 */
public class NotPermittedException extends Exception {

    public NotPermittedException(String message) {
        super(message);
    }
}

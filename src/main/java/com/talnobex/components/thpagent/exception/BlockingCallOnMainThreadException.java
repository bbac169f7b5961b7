package com.talnobex.components.thpagent.exception;

/**
 * A blocking TEE call made on the main (UI) thread.
 */
public class BlockingCallOnMainThreadException extends RuntimeException {

    public BlockingCallOnMainThreadException(String message) {
        super(message);
    }
}

package com.talnobex.utils.httpclient;

import java.io.IOException;

/**
 * Exception for communication errors with the server. If the server provided a cause (via a HTTP code),
 * this exception is set with that code.
 */
public class HttpException extends IOException {
    /**
     * HTTP status reported by the connection, or whatever code the thrower passes.
     */
    private final int code;

    /**
     * Null when built with the two-argument constructor or when no error stream was available.
     */
    private byte[] errorStreamContent = null;

    public HttpException(String detailMessage, int code) {
        super(detailMessage);
        this.code = code;
    }

    public HttpException(String detailMessage, int code, byte[] errorStreamContent) {
        this(detailMessage, code);
        this.errorStreamContent = errorStreamContent;
    }

    public byte[] getErrorStreamContent() {
        return errorStreamContent;
    }

    public int getHttpCode() {
        return code;
    }
}

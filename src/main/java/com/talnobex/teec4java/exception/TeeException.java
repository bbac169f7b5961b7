/*
 * Base exception for failed TEE operations, carrying an origin code and a TeeErrors value. One
 * constructor takes a known error; the other takes a raw code, prints it in hex and records
 * TEEC_ERROR_UNKNOWN.
 */
package com.talnobex.teec4java.exception;

import com.talnobex.teec4java.values.TeeErrors;

public class TeeException extends Exception {


    public TeeErrors getErrorCode() {
        return error;
    }

    public int getOrigin() {
        return origin;
    }

    private final TeeErrors error;

    public TeeException(String method, int origin, TeeErrors error) {
        super("TEE operation '" + method + "' returned " + error.name());
        this.origin = origin;
        this.error = error;

    }

    private final int origin;

    public TeeException(String method, int origin, int errorCode) {
        super("TEE operation '" + method + "' returned the unexpected value" + Integer.toHexString(errorCode));
        this.origin = origin;
        error = TeeErrors.TEEC_ERROR_UNKNOWN;
    }

}

/*
 * Exception for errors reported by the trusted application: the origin is fixed to
 * ORIGIN_TRUSTED_APP, and the raw return value is kept as the status and printed as eight hex
 * digits.
 */
package com.talnobex.teec4java.exception;

import com.talnobex.teec4java.values.TeeOrigin;

public class TaException extends TeeException {
    public int getStatus() {
        return status;
    }

    private int status;



    public TaException(String method, int returnValue) {
        super(method, TeeOrigin.ORIGIN_TRUSTED_APP.getValue(), returnValue);
        message = "TEE operation '" + method + "' returned TA error " + String.format("%08X", returnValue);
        status = returnValue;
    }

    private String message;


    public String getMessage() {
        return message;
    }
}

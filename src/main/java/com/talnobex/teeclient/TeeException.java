/*
 * Checked exception whose message names the failed operation.
 */
package com.talnobex.teeclient;

/**
 * Wrapper Exception class for failed trusted environment operations
 */
public class TeeException extends Exception {

    private String message;
    protected final String ERR_MESS;

    public TeeException(String op) {
        // getClass() gives the runtime class, so a subclass reports its own simple name.
        ERR_MESS = this.getClass().getSimpleName();
        message = "Tee operation '" + op + "' returned " + ERR_MESS;
    }

    @Override
    public String getMessage() {
        return message;
    }
}

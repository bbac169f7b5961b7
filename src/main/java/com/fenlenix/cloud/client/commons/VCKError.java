/*
 * Checked exception that carries a string code alongside the usual message and cause. toString
 * puts the code before the standard exception text, and GENERIC_ERROR is a ready-made code value.
 */
package com.fenlenix.cloud.client.commons;

public class VCKError extends Exception {
    public static final String GENERIC_ERROR = "GENERIC_ERROR";
    private String code;

    public VCKError(String code, String m) {
        this(code, m, null);
    }

    public String getCode() {
        return code;
    }

    public String toString() {
        return "VCKError{code='" + this.code + '\'' + "} " + super.toString();
    }

    public VCKError(String code, Exception e) {
        super(e);
        this.code = code;
    }

    public VCKError(String code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}

package com.mirinix.hyprandroidcommon.exceptions;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

/**
 * An SDK failure that carries its status result.
 */
public class HyprException extends Exception {

    private final HyprStatusResult statusResult;

    public HyprException(HyprStatusResult statusResult) {
        super(statusResult == null ? null : statusResult.toString());
        this.statusResult = statusResult;
    }

    public HyprStatusResult getStatusResult() {
        return statusResult;
    }
}

// The payment SDK's technical failure: a request to the payment server could not be built or its answer read.
package com.wl.sips.inapp.sdk.exception;

public class TechnicalException extends Exception {
    public TechnicalException(String message) {
        super(message);
    }
}

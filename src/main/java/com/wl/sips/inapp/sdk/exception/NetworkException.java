// The payment SDK's network failure: the payment server could not be reached.
package com.wl.sips.inapp.sdk.exception;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}

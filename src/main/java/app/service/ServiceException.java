package app.service;

import unnamed.ErrorCode2;

/**
 * The wallet SDK's server answered a request with an error.
 */
public final class ServiceException extends Exception {
    public final ErrorCode2 error;

    public ServiceException(ErrorCode2 error, String message) {
        super(message);
        this.error = error;
    }
}

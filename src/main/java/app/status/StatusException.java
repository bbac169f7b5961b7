/*
 * Exception exposing its ErrorCode2 in a public final field; the one-argument constructor uses the
 * code's name() as message.
 */
package app.status;

import unnamed.ErrorCode2;

public final class StatusException extends Exception {
    public final ErrorCode2 status;

    public StatusException(ErrorCode2 errorCode) {
        this(errorCode, errorCode.name());
    }

    public StatusException(ErrorCode2 errorCode, String message) {
        super(message);
        this.status = errorCode;
    }
}

package fr.welvivik.sdk.exception;

import app.core.CauseException;

import unnamed.ErrorCode;

public final class WalletValidationException extends Exception {

    public final String domain;
    public final ErrorCode code;

    public WalletValidationException(ErrorCode errorCode, String domain) {
        this.domain = domain;
        code = errorCode;
    }

    public WalletValidationException(ErrorCode err, String name, CauseException cause) {
        super((cause.getMessage() != null) ? cause.getMessage() : cause.toString());
        domain = name;
        code = err;
    }

    /**
     * Creates a new exception with a message.
     * @param message specific message for this exception.
     */
    public WalletValidationException(ErrorCode code, String domain, String message) {
        super(message);
        this.domain = domain;
        this.code = code;
    }

    @Override
    public final String getLocalizedMessage() {
        return getMessage();
    }

    /**
     * @see Exception#getMessage().
     * @return the exception message if this is set, else the default message this exception.
     */
    @Override
    public final String getMessage() {
        String msg = super.getMessage();
        if (msg != null) {
            return msg;
        } else {
            return domain + " - " + code.name();
        }
    }

    /**
     * Returns a string of this exception.
     * @return the domain and code of this exception, with its message if set.
     */
    @Override
    public final String toString() {
        return "WalletValidationException{" +
                "domain='" + domain + '\'' +
                ", code=" + code +
                ((super.getMessage() != null) ? ", message=" + super.getMessage() : "") +
                '}';
    }
}

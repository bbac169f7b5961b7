package app.core;

/**
 * A failure inside the wallet SDK that a WalletValidationException reports as its message.
 */
public class CauseException extends Exception {
    public CauseException(String message) {
        super(message);
    }
}

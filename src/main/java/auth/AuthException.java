package auth;

import unnamed.ConnectionState;

/**
 * An authentication step of the wallet SDK failed; carries the state that the task records.
 */
public class AuthException extends Exception {
    public final ConnectionState state;

    public AuthException(ConnectionState state, String message) {
        super(message);
        this.state = state;
    }

    public final ConnectionState getState() {
        return state;
    }
}

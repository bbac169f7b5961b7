package com.mirinix.crypto;

/**
 * Codes of the trusted-application protocol.
 */
public final class CommandCodes {

    private CommandCodes() {
    }

    /** The secure channel's states, in the order of the TA's state codes 0 to 5. */
    public enum SecureStates {
        ESTABLISH_SESSION,
        CERT_EXCHANGE,
        CLIENT_REG_VERIFY,
        SESSION_ESTABLISHED,
        SECURE_COMMUNICATION,
        SESSION_RESET
    }
}

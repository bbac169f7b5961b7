package com.talnobex.components.thpagent.exception;

import com.talnobex.components.thpagent.agent.TEEClients;
import com.talnobex.components.thpagent.event.Outcome;

/**
 * The Exception which derive from this class can be translated
 * in a {@link Outcome}
 */

public class OutcomeException extends Exception {

    /**
     * The cause must be non-null for toOutcome to report something useful.
     */
    public OutcomeException(Throwable cause, String message) {
        super(message, cause);
    }

    public OutcomeException(Throwable cause) {
        // Reads the cause's message, so passing a null cause throws a NullPointerException.
        this(cause, cause.getMessage());
    }

    public Outcome toOutcome(TEEClients teeClient) {
        // The outcome wraps the cause, not this wrapper, so its event type follows the cause's
        // class.
        return new Outcome(getCause(), teeClient);
    }
}

package app.failure2;

/**
 * Checked exception without a detail message.
 */
@SuppressWarnings("serial")
public final class StateException extends Exception
{
    /**
     * Constructs a new instance without a detail message.
     */
    public StateException() {
        // No message and no cause are set, so getMessage() and getCause() return null.
        super();
    }
}

package app.io;

/**
 * Checked exception with a detail message and a cause.
 */
@SuppressWarnings("serial")
public final class WrappedException extends Exception
{
    /**
     * Constructs a new instance with the specified detail message and cause.
     *
     * @param message
     *         the detail message for this exception.
     * @param cause
     *         the cause of this exception.
     */
    public WrappedException(String message, Throwable cause)
    {
        // The cause is kept for getCause() and stack traces; a null cause is allowed.
        super(message, cause);
    }
}

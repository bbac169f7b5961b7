package app.config;

/**
 * Checked exception with a detail message and an optional cause.
 */
@SuppressWarnings("serial")
public final class ConfigException extends Exception
{
    /**
     * Constructs a new instance with the specified detail message.
     *
     * @param detailMessage
     *         the detail message for this exception.
     */
    public ConfigException(String detailMessage)
    {
        // The cause stays unset here, so initCause may still be called once later.
        super(detailMessage);
    }

    /**
     * Constructs a new instance with the specified detail message and cause.
     *
     * @param detailMessage
     *         the detail message for this exception.
     * @param caused
     *         the cause of this exception.
     */
    public ConfigException(String detailMessage, Throwable caused)
    {
        // The cause is returned by getCause() and printed with the stack trace; null is accepted.
        super(detailMessage, caused);
    }
}

package app.data.error;

/**
 * Extension of {@link RequestException}.
 */
public final class SpecificRequestException extends RequestException
{
    /**
     * Constructs a new instance with the specified detail message.
     *
     * @param detailMessage
     *         the detail message for this exception.
     */
    public SpecificRequestException(String detailMessage)
    {
        // Only the message is passed on; instances can be caught as RequestException.
        super(detailMessage);
    }
}

package app.data.error;

/**
 * Checked exception with a detail message.
 */
@SuppressWarnings("serial")
public class RequestException extends Exception
{
    /**
     * Constructs a new instance with the specified detail message.
     *
     * @param detailMessage
     *         the detail message for this exception.
     */
    public RequestException(String detailMessage)
    {
        // Not final, so subclasses such as SpecificRequestException can be caught as this type.
        super(detailMessage);
    }
}

package unnamed;

/** The tag of the response that a wallet request's payload waits for. */
public class ResponseTag {
}

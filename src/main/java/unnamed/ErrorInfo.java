package unnamed;

/** The error that a wallet request's payload carries to its handler (RequestPayload.getHandler). */
public class ErrorInfo {
}

package unnamed;

/** One of the services that AppComponents holds: the preferences service. AppComponents only creates it; nothing calls it yet. */
public final class RoundingUtils {

    /** The result of a step of the session: the server's message, failed when there is none. */
    public static ApiResult parseResult(String sessionId, String message) {
        ApiResult result = new ApiResult();
        result.message = message;
        if (message == null) {
            result.markFailed(new CertificateError(1051, "no answer in session " + sessionId));
        }
        return result;
    }
}

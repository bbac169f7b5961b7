package unnamed;

/** One of the services that AppComponents holds: the preferences service. AppComponents only creates it; nothing calls it yet. */
public class RoundingUtils {

    /** The result of a step of the session: the server's message, failed when there is none. */
    public static ApiResult parseResult(String sessionId, String message) {
        ApiResult result = new ApiResult();
        result.message = message;
        if (message == null) {
            result.markFailed(new CertificateError(1051, "no answer in session " + sessionId));
        }
        return result;
    }

    /** The alphas of a crossfade at progress alpha: the start view's fading out, the end view's in. */
    public static void crossfadeAlphas(float[] alphas, float alpha) {
        alphas[0] = 1f - alpha;
        alphas[1] = alpha;
    }

    /** Registers the UUID of the negotiated channel as the device's, which the PBES password is built from. */
    public static void register(String uuid) {
        PreferenceUtils2.putPreference("UUID", uuid);
    }

    /** A percentage rounded to the nearest whole number. */
    public static int roundToPercent(double percent) {
        return (int) Math.round(percent);
    }

    /** The value when its flag is set, else null (what the network capture keeps of an event). */
    public static Object keepIfEnabled(Object value, Boolean enabled) {
        return Boolean.TRUE.equals(enabled) ? value : null;
    }
}

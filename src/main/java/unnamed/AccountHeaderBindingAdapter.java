package unnamed;

import androidx.core.content.ContextCompat;

import fr.melvania.android.ui.components.AccountOverviewHeader;

/**
 * The bindings' adapters for an account overview header: its icon from a drawable resource.
 */
public final class AccountHeaderBindingAdapter {

    /** Shows the drawable resource as the header's icon; null or 0 shows none. */
    public static void setIcon(AccountOverviewHeader header, Integer iconRes) {
        header.setIcon(iconRes == null || iconRes == 0 ? null : ContextCompat.getDrawable(header.getContext(), iconRes));
    }

    /** The header's icon from the view model's header resource. */
    public static void bindHeaderResource(AccountOverviewHeader header, Integer iconRes) {
        setIcon(header, iconRes);
    }

    private static final AccountHeaderBindingAdapter INSTANCE = new AccountHeaderBindingAdapter();
    /** The ECDH key handler of the latest secure-device request, whose answer it decrypts. */
    public static MisEcdhCekCryptoHandler cryptoHandler;
    /** The number of the last request sent since the last key negotiation. */
    public static int sequenceNumber;
    /** Attempt counters by name, such as AUTHENTICATION_ATTEMPTS. */
    private static final java.util.Map<String, Integer> counters = new java.util.concurrent.ConcurrentHashMap<>();

    public static AccountHeaderBindingAdapter getInstance() {
        return INSTANCE;
    }

    public static void incrementCounter(String name) {
        counters.merge(name, 1, Integer::sum);
    }

    public static void resetCounter(String name) {
        counters.put(name, 0);
        MessageUtils2.clear(name);
    }

    // The CAM16 colour model's matrices: from XYZ to the cone responses and back, and from linear
    // sRGB to XYZ.
    public static final float[][] xyzToCam16 = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] cam16ToXyz = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.0499644f}};
    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};
    public static final float[][] rgbToXyz = SRGB_TO_XYZ;

    /** An sRGB channel (0 to 255) made linear, on 0 to 100. */
    public static float linearized(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    public static float linearizeChannel(int rgbComponent) {
        return linearized(rgbComponent);
    }

    /** The grey of that CIE L* (black below 1, white above 99). */
    public static int intFromLStar(float lStar) {
        if (lStar < 1.0f) {
            return 0xff000000;
        } else if (lStar > 99.0f) {
            return 0xffffffff;
        }
        float kappa = 24389.0f / 27.0f;
        float epsilon = 216.0f / 24389.0f;
        float fy = (lStar + 16.0f) / 116.0f;
        float cube = fy * fy * fy;
        // a* and b* are 0, so X and Z follow Y's curve.
        float y = lStar > 8.0f ? cube : lStar / kappa;
        float xz = cube > epsilon ? cube : (116.0f * fy - 16.0f) / kappa;
        float[] white = ColorMath.whitePoint;
        return ColorUtil.xyzToColor(xz * white[0], y * white[1], xz * white[2]);
    }

    /** A UC purpose's id and header from its JSON. */
    public static void parseHeader(PurposeItem item, org.json.JSONObject purpose) throws org.json.JSONException {
        item.id = purpose.optString("id");
        item.header = purpose.getString("header");
    }

    /** A UC purpose's details text (empty when it has none). */
    public static void parseDetails(PurposeItem item, org.json.JSONObject purpose) {
        item.details = purpose.optString("details");
    }

    /** A UC purpose's topic names. */
    public static void parseTopics(PurposeItem item, org.json.JSONObject purpose) throws org.json.JSONException {
        org.json.JSONArray topics = purpose.optJSONArray("topics");
        for (int i = 0; topics != null && i < topics.length(); i++) {
            item.topics.add(topics.getJSONObject(i).optString("name"));
        }
    }
}

/*
 * Resolves service URLs and required values from a ConfigSource's settings map.
 */
package unnamed;

import okhttp3.HttpUrl;

public final class HttpUrls {

    /**
     * Uses the setting under urlKey when it is present and non-empty. Otherwise it appends
     * defRouteUrl, as already-encoded path segments, to the parsed base URL. An unparsable base
     * throws, while an unparsable setting makes HttpUrl.parse return null.
     */
    public static HttpUrl buildUrl(ConfigSource config, String urlKey, String defRouteUrl) {
        String urlValue = (String) config.settings.get(urlKey);
        if (urlValue == null || urlValue.isEmpty()) {
            HttpUrl baseUrl = HttpUrl.parse(config.baseUrl);
            if (baseUrl == null) {
                throw new IllegalArgumentException("invalid url value");
            }
            return baseUrl.newBuilder().addEncodedPathSegments(defRouteUrl).build();
        }
        return HttpUrl.parse(urlValue);
    }

    /**
     * The cast is unchecked, so a value of the wrong type fails only where the caller uses it.
     */
    public static <T> T requireConfig(ConfigSource config, String key) {
        T value = (T) config.settings.get(key);
        if (value == null) {
            throw new NullPointerException(ButtonBindings.concat("configuration with name ", key, " is null"));
        }
        return value;
    }
}

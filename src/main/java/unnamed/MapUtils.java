package unnamed;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The network capture's headers and URLs as its events keep them (`ResponseCacheInterceptor`). */
public final class MapUtils {
    private MapUtils() {
    }

    /** The map with its keys mapped, in its order. */
    public static Map<String, String> transform(Map<String, String> map, Function<String, String> keyMapper) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            result.put(keyMapper.apply(entry.getKey()), entry.getValue());
        }
        return result;
    }

    /** The headers that the names select (any case), as a JSON object in UTF-8; null when none is there. */
    public static byte[] encodeSelected(List<String> names, Map<String, String> headers) {
        if (names == null) {
            return null;
        }
        JSONObject selected = new JSONObject();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            for (String name : names) {
                if (name.equalsIgnoreCase(entry.getKey())) {
                    try {
                        selected.put(entry.getKey(), entry.getValue());
                    } catch (org.json.JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return selected.length() == 0 ? null : selected.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The URL without its query and fragment, which the event keeps apart. */
    public static String sanitize(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }
}

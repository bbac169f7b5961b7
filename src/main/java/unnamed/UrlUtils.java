package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/** The network-capture SDK's URL helpers, as {@link RequestEventProcessor} calls them. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** The URL's path: without scheme and host, query and fragment ("/" when it has none). */
    public static String normalizePath(String url) {
        String path = url;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash >= 0 ? path.substring(slash) : "/";
        }
        int end = path.length();
        int query = path.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = path.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        path = path.substring(0, end);
        return path.isEmpty() ? "/" : path;
    }

    /** The path with each match of the masking patterns (regular expressions) replaced by "*". */
    /** The URL with its scheme and host in lower case and its path's dot segments resolved; as given when it cannot be parsed. */
    public static String normalizeUrl(String url) {
        try {
            java.net.URI uri = new java.net.URI(url).normalize();
            String scheme = uri.getScheme(), host = uri.getHost();
            if (scheme == null || host == null) {
                return uri.toString();
            }
            return new java.net.URI(scheme.toLowerCase(java.util.Locale.ROOT), uri.getUserInfo(),
                    host.toLowerCase(java.util.Locale.ROOT), uri.getPort(), uri.getPath(), uri.getQuery(), uri.getFragment()).toString();
        } catch (java.net.URISyntaxException e) {
            return url;
        }
    }

    public static String maskUrl(String path, List<?> patterns) {
        String masked = path;
        for (Object pattern : patterns) {
            Pattern compiled = pattern instanceof Pattern ? (Pattern) pattern : Pattern.compile(String.valueOf(pattern));
            masked = compiled.matcher(masked).replaceAll("*");
        }
        return masked;
    }

    /** The URL's raw query (after "?", before any "#") as UTF-8, or null when it has none. */
    public static byte[] extractQuery(String url) {
        int start = url.indexOf('?');
        if (start < 0) {
            return null;
        }
        int end = url.indexOf('#', start);
        String query = end >= 0 ? url.substring(start + 1, end) : url.substring(start + 1);
        return query.isEmpty() ? null : query.getBytes(StandardCharsets.UTF_8);
    }

    public static <K, V> LinkedHashMap<K, V> copy(Map<K, V> map) {
        return new LinkedHashMap<>(map);
    }
}

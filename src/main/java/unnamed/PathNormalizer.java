package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Decodes a URL path's percent escapes ("+" stays a plus, as in a path). */
public final class PathNormalizer {
    private PathNormalizer() {
    }

    public static String decode(String path) {
        try {
            return URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // A malformed escape leaves the path as it came.
            return path;
        }
    }
}

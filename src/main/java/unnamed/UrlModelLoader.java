package unnamed;

import java.io.InputStream;
import java.net.URL;

/**
 * Adapts URL models by wrapping each in UrlGlideKey and delegating to the registered key loader.
 */
public final class UrlModelLoader implements t54<URL, InputStream> {

    public final t54<UrlGlideKey, InputStream> urlLoader;

    public UrlModelLoader(t54<UrlGlideKey, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final t54.a_2 b(URL url, int i, int j, DecodeOptions options) {
        UrlGlideKey glideKey = new UrlGlideKey(url);
        return this.urlLoader.b(glideKey, i, j, options);
    }

    @Override
    public final boolean a(URL url) {
        return true;
    }

    public static final class Factory implements TransformerFactory<URL, InputStream> {
        @Override
        public final t54<URL, InputStream> create(ModelRegistry registry) {
            return new UrlModelLoader(registry.getLoader(UrlGlideKey.class, InputStream.class));
        }
    }
}

/*
 * Adapts URL models for a model-loader registry. Each URL is wrapped in a UrlGlideKey and passed
 * to the loader registered for UrlGlideKey to InputStream. handles accepts every URL, and the
 * Factory gets the delegate from the registry when create runs.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

public final class UrlModelLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<UrlGlideKey, InputStream> urlLoader;

    public UrlModelLoader(ModelLoader<UrlGlideKey, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(URL url, int i, int j, DecodeOptions options) {
        // Only the model is converted; the two size arguments and the options pass through
        // unchanged.
        UrlGlideKey glideKey = new UrlGlideKey(url);
        return this.urlLoader.buildLoadData(glideKey, i, j, options);
    }

    @Override
    public final boolean handles(URL url) {
        return true;
    }

    public static final class Factory implements TransformerFactory<URL, InputStream> {
        @Override
        public final ModelLoader<URL, InputStream> create(ModelRegistry registry) {
            return new UrlModelLoader(registry.build(UrlGlideKey.class, InputStream.class));
        }
    }
}

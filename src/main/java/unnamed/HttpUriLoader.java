/*
 * Adapts Uri models to a loader keyed by UrlGlideKey: handles admits only web schemes, and
 * buildLoadData rewrites the URI as its string and passes it, with unchanged size and options, to
 * the delegate. The nested factory obtains that delegate from the registry for InputStream output.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader<Data> implements ModelLoader {

    /**
     * Matching is exact and case-sensitive, so "HTTP" is rejected, and a URI with no scheme yields
     * null, which this set does not contain.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<UrlGlideKey, Data> delegate;

    public static final class UriStreamLoaderFactory implements TransformerFactory<Uri, InputStream> {
        @Override // unnamed.TransformerFactory
        public final ModelLoader<Uri, InputStream> create(ModelRegistry registry) {
            return new HttpUriLoader<>(registry.build(UrlGlideKey.class, InputStream.class));
        }
    }

    public HttpUriLoader(ModelLoader<UrlGlideKey, Data> loader) {
        this.delegate = loader;
    }

    // Only http and https URIs are handled; loading is delegated to the URL loader.
    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return SCHEMES.contains(uri.getScheme());
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, DecodeOptions options) {
        Uri uri = (Uri) obj;
        return this.delegate.buildLoadData(new UrlGlideKey(uri.toString()), width, height, options);
    }
}

package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * Converts String file paths to Uris and delegates loading to a Uri loader.
 */
public final class StringUriLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    /**
     * Accepts every string; buildLoadData does the real filtering and may return null.
     */
    @Override
    public boolean handles(String model) {
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(String model, int width, int height,
                                        DecodeOptions options) {
        // An empty model maps to no Uri; absolute paths and strings without a scheme are
        // treated as files.
        Uri uri;
        if (TextUtils.isEmpty(model)) {
            uri = null;
        } else if (model.charAt(0) == '/') {
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            // A string with no scheme, such as "p.jpg", is also treated as a file path.
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(model));
            }
        }
        // Returns null for an empty model or when the Uri loader declines the Uri.
        return uri != null && uriLoader.handles(uri) ? uriLoader.buildLoadData(uri, width, height,
                options) : null;
    }

    /**
     * Loads {@link InputStream}s from {@link String}s by converting them to {@link
     * android.net.Uri}s.
     */
    public static final class InputStreamFactory implements TransformerFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> create(ModelRegistry multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * Loads {@link android.content.res.AssetFileDescriptor}s from {@link String}s by converting
     * them to {@link android.net.Uri}s.
     */
    public static final class AssetFileDescriptorFactory
            implements TransformerFactory<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> create(
                ModelRegistry multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, AssetFileDescriptor.class));        }
    }

    /**
     * Loads {@link ParcelFileDescriptor}s from {@link String}s by converting them to {@link
     * android.net.Uri}s.
     */
    public static final class ParcelFileDescriptorFactory
            implements TransformerFactory<String, ParcelFileDescriptor> {
        @Override
        public ModelLoader<String, ParcelFileDescriptor> create(
                ModelRegistry multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));        }
    }
}

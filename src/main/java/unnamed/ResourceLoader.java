/*
 * Turns an Android resource id into an android.resource URI built from the package, type and entry
 * name, then delegates loading to a URI-based ModelLoader. The three nested factories differ only
 * in that delegate. Two build it from the registry for InputStream or AssetFileDescriptor, and one
 * uses ObjectModelLoader.INSTANCE for Uri output. Ids that cannot be resolved yield null load data
 * instead of an exception.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

/** A {@link ModelLoader} for using resource ids. */
public final class ResourceLoader<Data> implements ModelLoader<Integer, Data> {
    private static final String TAG = "ResourceLoader";
    public final Resources resources;
    public final ModelLoader<Uri, Data> uriLoader;

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Integer model) {
        // Accepts every Integer; unknown ids are caught in buildLoadData.
        return true;
    }

    @Override
    public LoadData<Data> buildLoadData(Integer model, int width, int height, DecodeOptions options) {
        Uri uri = null;
        try {
            String packageName = resources.getResourcePackageName(model);
            String type = resources.getResourceTypeName(model);
            String name = resources.getResourceEntryName(model);
            String uriPath = "android.resource://" + packageName + '/' + type + '/' + name;
            uri = Uri.parse(uriPath);
        } catch (Resources.NotFoundException e) {
            // Logs only when WARN is enabled for this tag; either way the id is treated as
            // unknown.
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Received invalid resource id: " + model, e);
            }
        }

        // Null tells the caller this id cannot be loaded. Otherwise width, height and options pass
        // through unchanged.
        return uri != null ? uriLoader.buildLoadData(uri, width, height, options) : null;
    }

    /**
     * 创建加载InputStream的ResourceLoader的工厂类
     */
    public static final class ResourceStreamFactory implements TransformerFactory<Integer, InputStream> {
        public final Resources r;

        public ResourceStreamFactory(Resources resources) {
            r = resources;
        }

        @Override
        public ModelLoader<Integer, InputStream> create(ModelRegistry registry) {
            // The registry supplies whichever loader it holds for Uri to InputStream.
            return new ResourceLoader<>(r, registry.build(Uri.class, InputStream.class));
        }
    }

    /**
     * A factory for opening {@link AssetFileDescriptor}s for resource ids.
     */
    public static final class ResourceFileDescriptorFactory
            implements TransformerFactory<Integer, AssetFileDescriptor> {
        public final Resources r;

        public ResourceFileDescriptorFactory(Resources resources) {
            r = resources;
        }

        @Override
        public ModelLoader<Integer, AssetFileDescriptor> create(ModelRegistry registry) {
            // Same as above, but with the registry's Uri to AssetFileDescriptor loader.
            return new ResourceLoader<>(r, registry.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    /**
     * 创建将资源id转换为Uri的ResourceLoader的工厂类
     */
    public static final class ResourceUriFactory implements TransformerFactory<Integer, Uri> {
        public final Resources r;

        public ResourceUriFactory(Resources resources) {
            r = resources;
        }

        @Override
        public ModelLoader<Integer, Uri> create(ModelRegistry registry) {
            // The registry is not consulted. Casting through the raw ModelLoader type lets the
            // shared ObjectModelLoader.INSTANCE act as the Uri-to-Uri delegate.
            return new ResourceLoader<>(r, (ModelLoader<Uri, Uri>) (ModelLoader) ObjectModelLoader.INSTANCE);
        }
    }
}

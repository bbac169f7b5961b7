/*
 * Pairs a ModelRegistry built from the given object pool with an empty ModelLoaderMap. The map's
 * raw loaders HashMap starts empty, and each ModelLoaderEntry wraps the loader list for one model
 * type.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final ModelRegistry modelLoaderFactory;
    public final ModelLoaderMap registry;

    public static final class ModelLoaderMap {

        public static final class ModelLoaderEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaderList;

            public ModelLoaderEntry(List<ModelLoader<Model, ?>> list) {
                this.loaderList = list;
            }
        }

        public final HashMap loaders = new HashMap();
    }

    public ModelLoaderRegistry(ObjectPool.Pool pool) {
        ModelRegistry modelLoaderMap = new ModelRegistry(pool);
        this.registry = new ModelLoaderMap();
        this.modelLoaderFactory = modelLoaderMap;
    }
}

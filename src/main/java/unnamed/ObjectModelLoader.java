/*
 * Model loader that passes any model through unchanged: it accepts everything, keys the load by
 * the model itself and hands the model straight back as the data. A factory returns the one shared
 * loader instance.
 */
package unnamed;

public final class ObjectModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final ObjectModelLoader<?> INSTANCE = new ObjectModelLoader<>();

    @Override
    public final boolean handles(Model model) {
        // Accepts every model, null included, so this loader never declines a request.
        return true;
    }

    @Override
    public final LoadData<Model> buildLoadData(Model model, int width, int height, DecodeOptions options) {
        // Width, height and options are ignored; the load key and the data both come from the
        // model alone.
        return new LoadData<>(new UriKey(model), new ObjectDataFetcher<>(model));
    }

    public static final class ObjectDataFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public ObjectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public final Class<Model> getDataClass() {
            // Uses the runtime class, so a String model reports String.class; a null model would
            // throw here.
            return (Class<Model>) model.getClass();
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final void loadData(Priority2 priority, DataCallback<? super Model> callback) {
            // Delivers the model synchronously on the calling thread, which is why cancel and
            // cleanup have nothing to do.
            callback.onDataReady(model);
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final CacheLocation getDataSource() {
            return CacheLocation.LOCAL;
        }
    }

    public static final class Factory<Model> implements TransformerFactory<Model, Model> {
        public static final ObjectModelLoader.Factory<?> INSTANCE = new ObjectModelLoader.Factory<>();

        @Override
        public final ModelLoader<Model, Model> create(ModelRegistry registry) {
            // Every call returns the same shared loader, cast to the requested types.
            return (ModelLoader<Model, Model>) ObjectModelLoader.INSTANCE;
        }
    }
}

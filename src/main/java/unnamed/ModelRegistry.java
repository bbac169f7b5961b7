package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The registry that TransformerFactory.create builds its ModelLoader from: the factories registered per model and data type. */
public final class ModelRegistry {
    /** The pool of throwable lists that the loaders' failures are gathered in. */
    public final ObjectPool.Pool pool;

    private final List<Object[]> entries = new ArrayList<>();

    public ModelRegistry(ObjectPool.Pool pool) {
        this.pool = pool;
    }

    /** Registers the factory of loaders from modelClass to dataClass, after those already there. */
    public synchronized <M, D> void append(Class<M> modelClass, Class<D> dataClass, TransformerFactory<? extends M, ? extends D> factory) {
        entries.add(new Object[] {modelClass, dataClass, factory});
    }

    /**
     * The loader from modelClass to dataClass made by the first registered factory whose model type
     * takes modelClass and whose data type gives dataClass; fails when none is registered.
     */
    @SuppressWarnings("unchecked")
    public synchronized <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass) {
        for (Object[] entry : entries) {
            if (((Class<?>) entry[0]).isAssignableFrom(modelClass) && dataClass.isAssignableFrom((Class<?>) entry[1])) {
                return ((TransformerFactory<M, D>) entry[2]).create(this);
            }
        }
        throw new IllegalStateException("No model loader registered from " + modelClass + " to " + dataClass);
    }
}

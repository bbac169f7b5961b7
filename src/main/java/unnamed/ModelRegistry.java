package unnamed;

/** The registry that TransformerFactory.create builds its ModelLoader from; the factories here read nothing from it. */
public final class ModelRegistry {
    /** The pool of throwable lists that the loaders' failures are gathered in. */
    public final ObjectPool.Pool pool;

    public ModelRegistry(ObjectPool.Pool pool) {
        this.pool = pool;
    }
}

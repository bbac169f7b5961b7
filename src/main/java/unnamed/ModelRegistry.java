package unnamed;

/** The registry that TransformerFactory.create builds its ModelLoader from; the factories here read nothing from it. */
public final class ModelRegistry {
}

package unnamed;

/** Transforms a value by the transformer registered under a key. */
public interface KeyedTransformer {
    Object transform(Object input, String key);
}

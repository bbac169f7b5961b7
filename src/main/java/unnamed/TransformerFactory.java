/*
 * Creates a ModelLoader from T to Y using the given ModelRegistry.
 */
package unnamed;

public interface TransformerFactory<T, Y> {
    ModelLoader<T, Y> create(ModelRegistry multiFactory);
}

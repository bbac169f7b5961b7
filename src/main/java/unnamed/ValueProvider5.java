/*
 * Supplies a value of type T on demand through one get method.
 */
package unnamed;

public interface ValueProvider5<T> {
    T get();
}

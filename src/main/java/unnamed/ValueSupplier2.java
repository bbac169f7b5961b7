/*
 * Functional interface for a supplier of a T that takes no arguments, usable as a lambda target.
 */
package unnamed;

@FunctionalInterface
public interface ValueSupplier2<T> {
    T get();
}

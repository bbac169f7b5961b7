/*
 * Subtype of javax.inject.Provider that adds no methods.
 */
package unnamed;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {
}

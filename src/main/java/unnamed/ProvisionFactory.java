package unnamed;

import javax.inject.Provider;

/**
 * A provider that builds what it provides on each call; it adds no methods to javax.inject.Provider.
 */
public interface ProvisionFactory<T> extends Provider<T> {
}

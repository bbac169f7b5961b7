/*
 * Creates a new ContextBoundService on every get, taking a Context and a ServiceDependency from
 * the two providers at that moment.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextDependentFactory implements TypedProvider2 {
    public final Provider<Context> contextProvider;
    public final Provider<ServiceDependency> dependencyProvider;

    /**
     * The modules are stored as Provider references, so they are asked for values on each get
     * rather than once here.
     */
    public ContextDependentFactory(final ContextModule contextProvider, final DependencyModule dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new ContextBoundService(contextProvider.get(), dependencyProvider.get());
    }
}

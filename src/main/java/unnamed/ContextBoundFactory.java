package unnamed;

import android.content.Context;

import javax.inject.Provider;

/**
 * Creates a new TransportSchemaManager (the event store's database) on each get.
 */
public final class ContextBoundFactory implements
        TypedProvider
{
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(
            TypedProvider contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get()
    {
        // The context is resolved when get is called, not at construction.
        return new TransportSchemaManager(contextProvider.get());
    }
}

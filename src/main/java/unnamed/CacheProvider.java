/*
 * Provider whose get() builds a new AdvantageHelpInjectorFactory on the stored AppComponent at
 * every call, so no instance is shared between calls.
 */
package unnamed;

public final class CacheProvider implements TypedProvider<Object> {
    public final AppComponent container;

    public CacheProvider(AppComponent container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        return new AdvantageHelpInjectorFactory(container);
    }
}

/*
 * Provider that builds a new CardsOverviewInjectorFactory from the stored AppComponent on every
 * get call, with no caching.
 */
package unnamed;

public final class ValueProvider implements TypedProvider<Object> {
    public final AppComponent source;

    public ValueProvider(AppComponent appComponent) {
        this.source = appComponent;
    }

    @Override
    public final Object get() {
        return new CardsOverviewInjectorFactory(this.source);
    }
}

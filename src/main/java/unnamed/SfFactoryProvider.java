/*
 * Each get() call returns a new SfFactory built from the AppComponent held since construction.
 */
package unnamed;

public final class SfFactoryProvider implements TypedProvider<Object> {

    public final AppComponent appComponent;

    public SfFactoryProvider(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new SfFactory(appComponent);
    }
}

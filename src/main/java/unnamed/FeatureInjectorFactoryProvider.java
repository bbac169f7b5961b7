/*
 * Creates a fresh FeatureInjectorFactory around the stored AppComponent each time get is called.
 */
package unnamed;

public final class FeatureInjectorFactoryProvider implements TypedProvider<Object> {

    public final AppComponent moduleHolder;

    public FeatureInjectorFactoryProvider(AppComponent appComponent) {
        moduleHolder = appComponent;
    }

    @Override
    public final Object get() {
        return new FeatureInjectorFactory(moduleHolder);
    }
}

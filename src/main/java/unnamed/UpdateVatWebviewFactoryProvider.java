/*
 * Returns a new UpdateVatWebviewInjectorFactory wrapping the stored AppComponent on each call to
 * get.
 */
package unnamed;

public final class UpdateVatWebviewFactoryProvider implements TypedProvider<Object> {

    public final AppComponent moduleHolder;

    public UpdateVatWebviewFactoryProvider(AppComponent appComponent) {
        moduleHolder = appComponent;
    }

    @Override
    public final Object get() {
        return new UpdateVatWebviewInjectorFactory(moduleHolder);
    }
}

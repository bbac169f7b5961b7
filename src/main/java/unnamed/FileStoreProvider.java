/*
 * Provider whose get() builds a new DocumentPdfInjectorFactory on the stored AppComponent at every
 * call, so no instance is shared between calls.
 */
package unnamed;

public final class FileStoreProvider implements TypedProvider<Object> {
    public final AppComponent container;

    public FileStoreProvider(AppComponent container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        return new DocumentPdfInjectorFactory(container);
    }
}

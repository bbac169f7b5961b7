/*
 * Supplies a new AppContextService, built from the stored component's application, each time get
 * is called.
 */
package unnamed;

public final class AppContextServiceProvider implements TypedProvider<Object> {
    public final AppComponent appComponent;

    public AppContextServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new AppContextService(this.appComponent.application);
    }
}

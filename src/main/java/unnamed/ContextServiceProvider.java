/*
 * Builds a new ContextService on every get call, from the application held by the AppComponent
 * given at construction.
 */
package unnamed;

public final class ContextServiceProvider implements TypedProvider<Object> {
    public final AppComponent appComponent;

    public ContextServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ContextService(this.appComponent.application);
    }
}
